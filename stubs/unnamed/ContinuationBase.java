// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl / BaseContinuationImpl (renamed into package unnamed).
package unnamed;

/**
 * The state of one suspending call. resume runs invokeSuspend (the compiled body) and hands its
 * outcome to the completion, unless the body reported that it suspended.
 */
public abstract class ContinuationBase implements Continuation {
    /** Kotlin's COROUTINE_SUSPENDED marker. */
    public static final Object SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException(getClass().getName() + " does not override invokeSuspend");
    }

    @Override
    public Object resume(Object value) {
        Object outcome = invokeSuspend(value);
        if (outcome == SUSPENDED) {
            return outcome;
        }
        // An exception from invokeSuspend propagates to the caller here, whereas Kotlin's
        // resumeWith catches it and resumes the completion with a failure.
        return completion != null ? completion.resume(outcome) : outcome;
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyContext.INSTANCE;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
