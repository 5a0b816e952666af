// Stand-in for the persistent hash map builder Compose runtime embeds (kotlinx.collections.immutable) (renamed into package unnamed).
package unnamed;

import java.util.LinkedHashMap;

/**
 * A mutable builder of a persistent map. This stand-in keeps its entries in a LinkedHashMap
 * instead of a hash trie; count is the number of entries.
 */
public class PersistentMapBuilder {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public int count;

    public boolean containsValue(Object value) {
        return entries.containsValue(value);
    }

    public void clear() {
        entries.clear();
        count = 0;
    }
}
