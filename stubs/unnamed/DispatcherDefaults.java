// Stand-in for kotlinx.coroutines.Dispatchers (renamed into package unnamed).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatcherDefaults {
    private static final AtomicInteger THREADS = new AtomicInteger();

    /** Dispatchers.Default: background threads for work that is not blocking I/O. */
    public static final DispatcherBase DEFAULT = new DispatcherBase("Dispatchers.Default", pool("DefaultDispatcher-worker-"));
    /** Dispatchers.IO: background threads for blocking I/O. */
    public static final DispatcherBase IO = new DispatcherBase("Dispatchers.IO", pool("DefaultDispatcher-io-"));

    private DispatcherDefaults() {
    }

    private static ExecutorService pool(String prefix) {
        // These cached pools are unbounded, while kotlinx caps Default near the CPU count and IO
        // at 64 threads.
        return Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, prefix + THREADS.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }
}
