// Stand-in for Compose runtime's change tracker (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChangeTracker {
    public final List tracked = new ArrayList();

    public void track(Change change) {
        tracked.add(change);
    }
}
