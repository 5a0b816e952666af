// Stand-in for Compose runtime's SnapshotStateObserver pending-change queue (renamed into package unnamed).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicReference;

public class NotifyingSet {
    public final AtomicReference pendingChanges = new AtomicReference();
    public final Handler notifier = new Handler(Looper.getMainLooper());

    /** Drains the pending changes; true when observers must be notified. */
    public boolean processChanges() {
        return pendingChanges.getAndSet(null) != null;
    }
}
