// Stand-in for kotlinx.coroutines.channels.Channel (renamed into package unnamed).
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

/**
 * A queue between coroutines. In the synchronous coroutine model, send never suspends (the
 * buffer is unbounded) and receive blocks the calling thread until an element arrives or the
 * channel is closed.
 */
public class Channel {
    private static final Object CLOSED = new Object();
    private final LinkedBlockingDeque<Object> queue = new LinkedBlockingDeque<>();
    public volatile boolean closed;

    /** Adds element; false (and nothing added) once the channel is closed. */
    public boolean send(Object element) {
        if (closed) {
            return false;
        }
        queue.add(element);
        return true;
    }

    /** The next element, or null once the channel is closed and empty. */
    public Object receive() {
        try {
            while (true) {
                Object element = queue.poll(50, TimeUnit.MILLISECONDS);
                if (element == CLOSED) {
                    queue.addFirst(CLOSED);
                    return null;
                }
                if (element != null) {
                    return element;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public void close() {
        if (!closed) {
            closed = true;
            queue.add(CLOSED);
        }
    }
}
