package unnamed;

/** Delegates to DelayUtils.delay. */
public final class DelayContinuation extends ResumableContinuation {
    public ResultList ref;
    public Object result;
    public int label;

    public DelayContinuation(Continuation completion) {
        super(completion);
    }

    /**
     * On resume this stores the result, sets the top bit of label, and re-enters
     * DelayUtils.delay with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DelayUtils.delay(0L, null, this);
    }
}
