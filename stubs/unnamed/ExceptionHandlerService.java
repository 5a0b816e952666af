// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler as a ServiceLoader service (renamed into package unnamed).
package unnamed;

public interface ExceptionHandlerService {
}
