// Stand-in for kotlinx.coroutines.DelayKt.delay (renamed into package unnamed).
package unnamed;

import kotlin.Unit;

/**
 * delay(ms): the coroutines here run synchronously on their dispatcher's thread, so a
 * delay sleeps that thread; zero or less returns at once.
 */
public final class DelayUtils {
    private DelayUtils() {
    }

    public static Object delay(long millis, Object unused, Continuation continuation) {
        if (millis > 0) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new java.util.concurrent.CancellationException("delay interrupted");
            }
        }
        return Unit.INSTANCE;
    }
}
