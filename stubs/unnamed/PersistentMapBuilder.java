// Stand-in for the persistent hash map builder Compose runtime embeds (kotlinx.collections.immutable) (renamed into package unnamed).
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A mutable builder of a persistent map. This stand-in keeps its entries in a LinkedHashMap
 * instead of a hash trie; count is the number of entries.
 */
public class PersistentMapBuilder extends AbstractMap<Object, Object> {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public int count;

    @Override
    public Object put(Object key, Object value) {
        Object old = entries.put(key, value);
        count = entries.size();
        return old;
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return entries.containsValue(value);
    }

    @Override
    public Object remove(Object key) {
        Object old = entries.remove(key);
        count = entries.size();
        return old;
    }

    @Override
    public void clear() {
        entries.clear();
        count = 0;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
