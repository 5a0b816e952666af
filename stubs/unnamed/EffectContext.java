// Stand-in for the Compose composition's effect CoroutineContext (Recomposer.effectCoroutineContext; renamed into package unnamed).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where effects launched from a composition run: the main Looper. Work launched on the IO
 * dispatcher goes to one shared background executor instead.
 */
public final class EffectContext {
    /** The shared background executor for IO work. */
    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "compose-io");
        t.setDaemon(true);
        return t;
    });

    private static EffectContext main;

    public final Handler handler;

    public EffectContext(Handler handler) {
        this.handler = handler;
    }

    public static synchronized EffectContext main() {
        if (main == null || main.handler.getLooper() != Looper.getMainLooper()) {
            main = new EffectContext(new Handler(Looper.getMainLooper()));
        }
        return main;
    }

    /** Runs r on the main Looper: at once when already there, else posted. */
    public final void dispatch(Runnable r) {
        if (Looper.myLooper() == handler.getLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    public final void post(Runnable r) {
        handler.post(r);
    }
}
