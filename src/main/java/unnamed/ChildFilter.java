package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildFilter {
    public final Object parent;
    public final ArrayList filtered;

    public ChildFilter(z71 root, IntKeySet predicate) {
        this.parent = root.d;
        List children = z71.j(4, root);
        // Capacity covers every child even though only matches are added.
        ArrayList collection = new ArrayList(children.size());
        this.filtered = collection;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            z71 child = (z71) children.get(i);
            // The predicate sees each child's f; matching values are added in child order.
            if (predicate.contains(child.f)) {
                collection.add(child.f);
            }
        }
    }
}
