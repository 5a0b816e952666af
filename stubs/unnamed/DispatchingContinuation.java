// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (renamed into package unnamed).
package unnamed;

/** Wraps a continuation so it is resumed through its dispatcher; the reusable slot caches one ResumableContinuation between suspensions. */
public class DispatchingContinuation extends ContinuationBase {
    public static final long REUSABLE_OFFSET = UnsafeAccess.offsetOf(DispatchingContinuation.class, "_reusableCancellableContinuation");

    public volatile Object _reusableCancellableContinuation;

    public DispatchingContinuation(Continuation continuation) {
        super(continuation);
    }
}
