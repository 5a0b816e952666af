// Stand-in for Compose foundation's LazyListMeasuredItem (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextLine {
    public int start;
    public boolean pinned;
    public int[] positions = new int[0];
    public final List children = new ArrayList();
    public final Tracker tracker = new Tracker();
    public Object key;
    public int size;

    public int getSize() {
        return size;
    }

    /** The item animator holder (its map of keys). */
    public static final class Tracker {
        public Object map;
    }
}
