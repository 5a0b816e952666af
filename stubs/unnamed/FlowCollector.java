// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector (renamed into package unnamed).
package unnamed;

/**
 * Wraps the collector a flow body emits to, remembering the collecting coroutine's context so
 * emissions from another coroutine can be detected (DispatchFunction kind 20 compares against
 * collectContext).
 */
public final class FlowCollector implements ValueCollector {
    public final CoroutineContext collectContext;

    /** A context that is not one of this package's (e.g. Kotlin's own) holds none of its elements. */
    public FlowCollector(ValueCollector collector, Object collectContext) {
        // The collector argument is dropped, while SafeCollector keeps it and forwards each
        // emission to it.
        this.collectContext = collectContext instanceof CoroutineContext ? (CoroutineContext) collectContext : key -> null;
    }

    public void releaseIntercepted() {
    }
}
