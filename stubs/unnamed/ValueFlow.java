// Stand-in for kotlinx.coroutines.flow.Flow (renamed into package unnamed).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueFlow {
    /** A suspend function: returns the result, or the suspended marker. */
    Object collect(ValueCollector collector, Continuation<? super kotlin.Unit> continuation);
}
