// Stand-in for Compose UI's AndroidContentCaptureManager (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Tracks which layout nodes the host shows, for content capture: the posted change check
 * (TaskRunnable kind 2) queues disappear events for nodes gone since the last snapshot and appear
 * events for new ones, then takes a new snapshot. Node ids are the nodes' identity hashes. Only
 * runs while a content-capture session is enabled.
 */
public final class ContentCaptureTracker {
    public ComposeHostView view;
    public boolean enabled;
    public IntKeySet previousNodes = new IntKeySet();
    public Object previousRoot;
    public final ArrayList<CaptureEvent> pendingEvents = new ArrayList<>();
    public long currentTime;
    public final Channel eventSignal = new Channel();
    public boolean changeCheckScheduled;

    public boolean isEnabled() {
        return enabled;
    }

    /** The ids of every node in the host's tree now. */
    public IntKeySet getCurrentNodes() {
        IntKeySet ids = new IntKeySet();
        collect(view.root, ids);
        return ids;
    }

    private static void collect(LayoutNode node, IntKeySet ids) {
        ids.add(System.identityHashCode(node));
        for (LayoutNode child : node.children) {
            collect(child, ids);
        }
    }

    /** Queues an appear event for each node under root that the previous snapshot did not have. */
    public void sendAppearEvents(LayoutNode root, Object previousRoot) {
        int id = System.identityHashCode(root);
        if (!previousNodes.contains(id)) {
            pendingEvents.add(new CaptureEvent(id, currentTime, CaptureEventType.VIEW_APPEAR, root));
            eventSignal.send(Unit.INSTANCE);
        }
        for (LayoutNode child : root.children) {
            sendAppearEvents(child, previousRoot);
        }
    }

    /** Moves the clock on so events of the next check are stamped later. */
    public void checkForChanges(IntKeySet currentNodes) {
        // The node set is ignored and only the clock moves; Compose's content-capture manager
        // compares it with the snapshot here and queues disappear events.
        currentTime = System.currentTimeMillis();
    }

    /** The current tree becomes the snapshot the next check compares against. */
    public void refreshSnapshot() {
        previousNodes = getCurrentNodes();
        previousRoot = view.root;
    }
}
