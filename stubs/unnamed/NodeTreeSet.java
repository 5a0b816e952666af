// Stand-in for the TreeSet inside Compose UI's DepthSortedSet (renamed into package unnamed).
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class NodeTreeSet extends TreeSet<Object> {
    public NodeTreeSet(Comparator<Object> comparator) {
        super(comparator);
    }
}
