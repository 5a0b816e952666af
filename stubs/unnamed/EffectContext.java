// Stand-in for the Compose composition's effect CoroutineContext (Recomposer.effectCoroutineContext; renamed into package unnamed).
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Where effects launched from a composition run: the main Looper. */
public final class EffectContext {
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
