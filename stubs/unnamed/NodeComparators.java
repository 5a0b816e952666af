// Stand-in for Compose UI's DepthSortedSet comparator (renamed into package unnamed).
package unnamed;

import java.util.Comparator;

public final class NodeComparators {
    /** Shallower nodes first; nodes at the same depth are told apart by identity hash. */
    public static final Comparator<Object> depthComparator = (a, b) -> {
        int byDepth = Integer.compare(((LayoutTreeNode) a).getDepth(), ((LayoutTreeNode) b).getDepth());
        if (byDepth != 0) {
            return byDepth;
        }
        return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private NodeComparators() {
    }
}
