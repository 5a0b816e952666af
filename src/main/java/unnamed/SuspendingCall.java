package unnamed;

public final class SuspendingCall extends ContinuationBase {
    public Object saved;
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public SuspendingCall(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the top bit of label, keeping the others, before handing this
     * continuation back to the owner.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}
