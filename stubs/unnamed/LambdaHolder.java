// Stand-in for the content lambda of a cached lazy-layout item: only what the first-commit files call.
package unnamed;

public final class LambdaHolder implements Action {
    public LambdaHolder(LazyValueCache cache, CacheEntry entry, byte kind) {
    }

    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
