// Stand-in for kotlinx.coroutines' CoroutineScope(context) and cancel(scope): only what its callers use.
package unnamed;

public final class ScopeUtils {
    public static Context2 create(Object context) {
        // context is ignored; the scope always uses EffectContext.main().
        return new ScopeHolder(null);
    }

    public static void cancel(Context2 scope, Object cause) {
        ((ScopeHolder) scope).cancel();
    }
}
