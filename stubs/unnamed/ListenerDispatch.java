// Stand-in for androidx.emoji2's EmojiCompat.ListenerDispatcher (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Runs on the main handler: state 1 (succeeded) calls onInitialized, anything else onFailed. */
public final class ListenerDispatch implements Runnable {
    public final List<Object> listeners;
    public final int loadState;
    public final Throwable throwable;

    public ListenerDispatch(Collection<?> listeners, int loadState, Throwable throwable) {
        this.listeners = new ArrayList<>(listeners);
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (Object o : listeners) {
            InitListener listener = (InitListener) o;
            if (loadState == 1) {
                listener.onInitialized();
            } else {
                listener.onFailed(throwable);
            }
        }
    }
}
