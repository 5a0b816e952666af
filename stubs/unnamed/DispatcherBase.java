// Stand-in for kotlinx.coroutines.CoroutineDispatcher (renamed into package unnamed).
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs launched blocks on its executor. CameraUtils.launch runs a block given an Executor
 * context there; tests may swap the executor (e.g. for a direct one).
 */
public final class DispatcherBase implements Executor {
    public final String name;
    public volatile Executor executor;

    public DispatcherBase(String name, Executor executor) {
        this.name = name;
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public String toString() {
        return name;
    }
}
