// Stand-in for the content lambda of a cached lazy-layout item: only what its callers use.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaHolder implements Function2 {
    public LambdaHolder(LazyValueCache cache, CacheEntry entry, byte kind) {
    }

    public Object invoke(Object composer, Object changed) {
        // Composes nothing, whereas the cached item lambda runs the item's content.
        return Unit.INSTANCE;
    }
}
