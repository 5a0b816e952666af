// Stand-in for kotlinx.coroutines.android.AndroidExceptionPreHandler (renamed into package unnamed).
package unnamed;

public final class DefaultExceptionHandler implements ExceptionHandlerService {
}
