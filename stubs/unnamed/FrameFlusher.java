// Stand-in for Compose UI's AndroidUiDispatcher frame dispatch (the posted trampoline) (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;

/** Tasks queued for the next frame; flush runs every task queued so far, including ones they queue. */
public final class FrameFlusher {
    public final Object lock = new Object();
    public ArrayList<Runnable> queue = new ArrayList<>();

    public static void flush(FrameFlusher flusher) {
        while (true) {
            ArrayList<Runnable> tasks;
            synchronized (flusher.lock) {
                if (flusher.queue.isEmpty()) {
                    return;
                }
                tasks = flusher.queue;
                flusher.queue = new ArrayList<>();
            }
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }
}
