// Stand-in for Compose runtime's Recomposer (renamed into package unnamed).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Schedules recomposition. Any state write calls invalidate(), which posts one recomposition of
 * every live host to the main Looper; further writes before it runs add nothing.
 */
public final class Recomposer {
    /**
     * All static and Handler-driven: one post to the main Looper recomposes every attached host,
     * while Compose's Recomposer is an instance that recomposes on frames from its frame clock.
     */
    private static final CopyOnWriteArrayList<ComposeHostView> hosts = new CopyOnWriteArrayList<>();
    private static Handler handler;

    private Recomposer() {
    }

    static void register(ComposeHostView host) {
        if (!hosts.contains(host)) {
            hosts.add(host);
        }
    }

    static void unregister(ComposeHostView host) {
        hosts.remove(host);
    }

    private static final Runnable RUN = Recomposer::run;

    /** Marks the composition stale; one recomposition runs on the main Looper. */
    public static void invalidate() {
        Handler h;
        synchronized (Recomposer.class) {
            if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
                handler = new Handler(Looper.getMainLooper());
            }
            h = handler;
            // The queue itself says whether one is pending, so a cleared queue (a new test on the
            // same Looper) never leaves a stale "scheduled" mark behind.
            if (h.hasCallbacks(RUN)) {
                return;
            }
            h.post(RUN);
        }
    }

    private static void run() {
        for (ComposeHostView host : hosts) {
            if (host.isAttachedToWindow()) {
                host.recompose();
            } else {
                hosts.remove(host);
            }
        }
    }

    /** Recomposes now (on the main thread) when a change is pending. */
    public static void runPending() {
        Handler h;
        synchronized (Recomposer.class) {
            h = handler;
        }
        if (h != null && h.hasCallbacks(RUN)) {
            h.removeCallbacks(RUN);
            run();
        }
    }
}
