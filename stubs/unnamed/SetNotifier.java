// Stand-in for Compose runtime's SnapshotStateObserver notification runnable (renamed into package unnamed).
package unnamed;

/** Posted by DispatchFunction kind 23 when a NotifyingSet has changes to report. */
public final class SetNotifier implements Runnable {
    public final NotifyingSet set;
    public final byte kind;

    public SetNotifier(NotifyingSet set, byte kind) {
        this.set = set;
        this.kind = kind;
    }

    @Override
    public void run() {
        set.processChanges();
    }
}
