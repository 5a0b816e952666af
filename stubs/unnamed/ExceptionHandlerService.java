// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler as a ServiceLoader service (renamed into package unnamed).
package unnamed;

public interface ExceptionHandlerService {
    void handleException(CoroutineContext context, Throwable exception);
}
