// Stand-in for Compose runtime's PersistentCompositionLocalMap (currentCompositionLocalMap; renamed into package unnamed).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An immutable map from composition-local keys to their provided values. A key not provided
 * falls back to its default (CompositionLocal.defaultValue()).
 */
public final class CompositionContext {
    public static final CompositionContext EMPTY = new CompositionContext(new HashMap<Object, Object>());

    private final Map<Object, Object> values;

    private CompositionContext(Map<Object, Object> values) {
        this.values = values;
    }

    /** A new map with the given key, value pairs on top of this one. */
    public final CompositionContext plus(Object... keysAndValues) {
        HashMap<Object, Object> m = new HashMap<>(this.values);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new CompositionContext(m);
    }

    public final Object get(Object key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        if (key instanceof CompositionLocal) {
            return ((CompositionLocal) key).defaultValue();
        }
        return null;
    }
}
