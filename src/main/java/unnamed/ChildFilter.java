/*
 * Records the root node's unmergedConfig and builds a list of the ids of the root's children that
 * the predicate's set contains, keeping them in child order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildFilter {
    public final Object unmergedConfig;
    public final ArrayList filtered;

    public ChildFilter(SemanticsNode root, IntKeySet predicate) {
        this.unmergedConfig = root.unmergedConfig;
        // The flag 4 is passed as it stands. filtered is presized to the child count, which is the
        // largest size it can reach.
        List children = SemanticsNode.getChildren(4, root);
        ArrayList collection = new ArrayList(children.size());
        this.filtered = collection;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode child = (SemanticsNode) children.get(i);
            // The predicate sees each child's id; matching values are added in child order.
            if (predicate.contains(child.id)) {
                collection.add(child.id);
            }
        }
    }
}
