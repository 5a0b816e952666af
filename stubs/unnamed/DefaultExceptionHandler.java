// Stand-in for kotlinx.coroutines.android.AndroidExceptionPreHandler (renamed into package unnamed).
package unnamed;

/** Hands an uncaught coroutine exception to the current thread's uncaught-exception handler. */
public final class DefaultExceptionHandler implements ExceptionHandlerService {
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
