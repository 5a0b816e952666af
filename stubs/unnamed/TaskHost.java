// Stand-in for kotlinx.coroutines.android.HandlerContext (the Handler-backed main dispatcher) (renamed into package unnamed).
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

public final class TaskHost implements Executor {
    public final Handler handler;

    public TaskHost(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

    /** Runs action after delayMillis; the returned handle removes it if it has not run yet. */
    public Cancellable schedule(Runnable action, long delayMillis) {
        handler.postDelayed(action, delayMillis);
        return new CancelableTask(this, action);
    }
}
