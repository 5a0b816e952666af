// Stand-in for Compose runtime's CompositionLocal key (renamed into package unnamed).
package unnamed;

import java.util.function.Supplier;
import kotlin.jvm.functions.Function0;

/** A composition-local key: identity plus the default used when nothing provides a value. */
public final class CompositionLocal {
    public final String name;
    private final Supplier<Object> defaultFactory;

    public CompositionLocal(String name, Supplier<Object> defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    /** staticCompositionLocalOf (kind 0) / compositionLocalOf (kind 1) with a default factory. */
    public CompositionLocal(Function0 defaultFactory, byte kind) {
        // kind is ignored; in Compose it picks static (whole-subtree recomposition) or dynamic
        // (reader-tracked) invalidation.
        this(null, defaultFactory::invoke);
    }

    public final Object defaultValue() {
        if (defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        }
        return defaultFactory.get();
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + name + ")";
    }
}
