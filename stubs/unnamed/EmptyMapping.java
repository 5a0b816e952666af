// Stand-in for Kotlin's EmptyMap (renamed into package unnamed).
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class EmptyMapping extends AbstractMap implements Serializable {
    public static final EmptyMapping INSTANCE = new EmptyMapping();

    /**
     * There is no readResolve here, unlike Kotlin's EmptyMap, so deserialising gives a new
     * instance.
     */
    private EmptyMapping() {
    }

    @Override
    public Set<Map.Entry> entrySet() {
        return Collections.emptySet();
    }
}
