// Stand-in for androidx.emoji2's ConcurrencyHelpers thread factory (renamed into package unnamed).
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Threads named after the pool, at background priority. */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        // This stub sets Java's lowest thread priority, while emoji2 sets Android's background
        // process priority inside the thread.
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
