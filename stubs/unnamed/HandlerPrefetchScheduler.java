// Stand-in for Compose foundation's AndroidPrefetchScheduler (renamed into package unnamed).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;

/**
 * Queues prefetch requests and runs them from the main handler. Items are composed on demand
 * by the list itself here, so running a request only drops it from the queue.
 */
public final class HandlerPrefetchScheduler implements PrefetchScheduler, Runnable {
    /** The view it is cached on (as a tag). */
    public final View view;
    public final ArrayList<PrioritizedRequest> requests = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean scheduled;

    public HandlerPrefetchScheduler(View view) {
        this.view = view;
    }

    @Override
    public void schedule(PrefetchRequest request) {
        requests.add(new PrioritizedRequest(0, request));
        if (!scheduled) {
            scheduled = true;
            handler.post(this);
        }
    }

    @Override
    public void run() {
        scheduled = false;
        requests.clear();
    }
}
