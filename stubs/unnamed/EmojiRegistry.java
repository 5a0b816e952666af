// Stand-in for androidx.emoji2's EmojiCompat (renamed into package unnamed).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Load states: 0 loading, 1 succeeded, 2 failed, 3 default (not started). */
public final class EmojiRegistry {
    private static volatile EmojiRegistry instance;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ArrayList<Object> pendingCallbacks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int loadState = 3;

    public static EmojiRegistry get() {
        EmojiRegistry registry = instance;
        // A missing instance is created here, where androidx's EmojiCompat.get() throws
        // IllegalStateException before initialisation.
        if (registry == null) {
            synchronized (EmojiRegistry.class) {
                registry = instance;
                if (registry == null) {
                    registry = new EmojiRegistry();
                    instance = registry;
                }
            }
        }
        return registry;
    }

    public int currentLoadState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }
}
