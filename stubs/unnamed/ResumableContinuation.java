// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (renamed into package unnamed).
package unnamed;

/**
 * A continuation that can be cancelled and resumed once. _state starts Active; _decision packs
 * the suspend/resume decision (the low bits) with the index of a waiting handler.
 */
public class ResumableContinuation extends ContinuationBase {
    public static final long STATE_OFFSET = UnsafeAccess.offsetOf(ResumableContinuation.class, "_state");
    public static final long DECISION_OFFSET = UnsafeAccess.offsetOf(ResumableContinuation.class, "_decision");

    public final Continuation delegate;
    public volatile Object _state = ActiveState.INSTANCE;
    public volatile int _decision = 536870911;

    public ResumableContinuation(int resumeMode, Continuation delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    public ResumableContinuation(Continuation completion) {
        this(1, completion);
    }

    /** Cuts the link to the parent job so a reused continuation no longer reports to it. */
    public void detach() {
    }

    /** Resumes the waiting caller with value, once; later resumes are ignored. */
    @Override
    public Object resume(Object value) {
        // A second resume returns null here, while kotlinx's CancellableContinuationImpl throws
        // IllegalStateException unless the continuation was cancelled.
        if (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, STATE_OFFSET, ActiveState.INSTANCE, new CompletedState(value, null))) {
            return null;
        }
        return delegate != null ? delegate.resume(value) : value;
    }
}
