// Stand-in for Compose UI's key-to-set lookup used when a node detaches (renamed into package unnamed).
package unnamed;

import java.util.HashMap;

public class NodeMap {
    public final HashMap<Object, Object> entries = new HashMap<>();

    public Object lookup(Object key) {
        return entries.get(key);
    }
}
