package unnamed;

import java.util.List;

public final class ChildFilter {
    public final v71 parent;
    public final vn0 filtered;

    public ChildFilter(z71 root, i90 predicate) {
        this.parent = root.d;
        List children = z71.j(4, root);
        // Capacity covers every child even though only matches are added.
        vn0 collection = new vn0(children.size());
        this.filtered = collection;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            z71 child = (z71) children.get(i);
            // The predicate sees each child's f; matching values are added in child order.
            if (predicate.a(child.f)) {
                collection.a(child.f);
            }
        }
    }
}
