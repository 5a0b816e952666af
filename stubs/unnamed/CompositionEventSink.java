// Stand-in for Compose runtime's composition observer that receives tracked changes and events (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Receiver used by DispatchFunction kind 7. */
public class CompositionEventSink {
    public IdentitySet trackedChanges;
    public final ChangeTracker changeTracker = new ChangeTracker();
    public final List events = new ArrayList();

    public void onEvent(Event event) {
        events.add(event);
    }
}
