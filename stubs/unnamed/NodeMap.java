// Stand-in for androidx.collection's MutableScatterMap as its callers read it (get by key): the key-to-set lookup used when a node detaches, the lazy item key-to-animation map (renamed into package unnamed).
package unnamed;

import java.util.HashMap;

public class NodeMap {
    public final HashMap<Object, Object> entries = new HashMap<>();

    public Object lookup(Object key) {
        return entries.get(key);
    }
}
