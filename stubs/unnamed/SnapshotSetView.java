// Stand-in for Compose runtime's set view over a scatter set (renamed into package unnamed).
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public class SnapshotSetView extends AbstractSet {
    public final IdentitySet backingSet;

    public SnapshotSetView(IdentitySet backingSet) {
        this.backingSet = backingSet;
    }

    @Override
    public Iterator iterator() {
        return backingSet.asList().iterator();
    }

    @Override
    public int size() {
        return backingSet.asList().size();
    }
}
