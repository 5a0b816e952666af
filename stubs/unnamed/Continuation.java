// Stand-in for kotlin.coroutines.Continuation (renamed into package unnamed).
package unnamed;

/**
 * Receives a suspended call's result. The coroutines here complete synchronously:
 * resume runs the rest of the work and returns its result.
 */
public interface Continuation {
    Object resume(Object value);

    /** The context the coroutine runs in. */
    default CoroutineContext getContext() {
        // Kotlin's Continuation has no default context.
        return EmptyContext.INSTANCE;
    }
}
