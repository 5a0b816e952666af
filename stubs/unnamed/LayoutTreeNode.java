// Stand-in for the part of Compose UI's LayoutNode that DepthSortedSet reads (renamed into package unnamed).
package unnamed;

public interface LayoutTreeNode {
    boolean isAttached();

    int getDepth();
}
