// Stand-in for Compose's rememberCoroutineScope scope (RememberedCoroutineScope, a CoroutineScope; renamed into package unnamed).
package unnamed;

/**
 * A coroutine scope bound to the composition: work launched in it runs on the effect context's
 * main Looper (or on the background executor when launched with an IO context), and all of it is
 * cancelled when the scope leaves the composition.
 */
public final class ScopeHolder implements RememberObserver, Context2 {
    public final EffectContext context;
    private volatile boolean active = true;

    public ScopeHolder(EffectContext context) {
        this.context = context != null ? context : EffectContext.main();
    }

    public final boolean isActive() {
        return active;
    }

    public final void cancel() {
        active = false;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        cancel();
    }
}
