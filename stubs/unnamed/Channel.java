// Stand-in for kotlinx.coroutines.channels.Channel (renamed into package unnamed).
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;

/** A queue between coroutines. In the synchronous coroutine model, send never suspends (the buffer is unbounded). */
public class Channel {
    private final LinkedBlockingDeque<Object> queue = new LinkedBlockingDeque<>();

    public void send(Object element) {
        queue.add(element);
    }
}
