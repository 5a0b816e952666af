// Stand-in for Compose foundation's lazy item key-to-animation map (renamed into package unnamed).
package unnamed;

import java.util.HashMap;

public final class KeyMap {
    public final HashMap<Object, Object> values = new HashMap<>();

    public Object lookup(Object key) {
        return values.get(key);
    }
}
