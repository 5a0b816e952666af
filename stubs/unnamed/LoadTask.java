// Stand-in for androidx.emoji2's EmojiCompatInitializer background load (renamed into package unnamed).
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads the emoji font metadata on the loader's thread. No downloadable-font provider is
 * installed here, so the load reports a failure (as emoji2 does when no provider is found) and
 * the executor is shut down either way.
 */
public final class LoadTask implements Runnable {
    public final Object loader;
    public final LoaderCallback callback;
    public final ThreadPoolExecutor executor;
    public final byte kind;

    public LoadTask(Object loader, LoaderCallback callback, ThreadPoolExecutor executor, byte kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device"));
        } finally {
            executor.shutdown();
        }
    }
}
