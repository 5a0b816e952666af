package unnamed;

/** Delegates to DelayUtils.delay. */
public final class DelayContinuation extends ResumableContinuation {
    public ResultList label;
    public Object result;
    public int labelBits;

    public DelayContinuation(Continuation continuation2) {
        super(continuation2);
    }

    /**
     * On resume this stores the result, sets the top bit of labelBits, and re-enters
     * DelayUtils.delay with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return DelayUtils.delay(0L, null, this);
    }
}
