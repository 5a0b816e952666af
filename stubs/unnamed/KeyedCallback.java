// Stand-in for Compose foundation's LazyLayout measure lambda (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function2;

/** (SubcomposeMeasureScope, Constraints) -> MeasureResult of a lazy layout; not used by the app's screens. */
public final class KeyedCallback implements Function2 {
    public final byte kind;

    public KeyedCallback(LazyItemReader reader, ValueSource policy, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        // Always throws, while Compose's lazy layout lambda measures and places the visible items.
        throw new UnsupportedOperationException("lazy layouts are not part of the Compose stand-in");
    }
}
