// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed into package unnamed).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueCollector {
    /** A suspend function: returns the result, or the suspended marker. */
    Object emit(Object value, Continuation<? super kotlin.Unit> continuation);
}
