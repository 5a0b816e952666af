package unnamed;

public final class SuspendingCall extends ContinuationBase {
    public Object saved;
    public Object state;
    public int labelBits;
    public final CoroutineOwner owner;

    public SuspendingCall(CoroutineOwner coroutineOwner, Continuation completion) {
        super(completion);
        this.owner = coroutineOwner;
    }

    /**
     * Stores the result and sets the top bit of labelBits, keeping the others, before handing this
     * continuation back to the owner.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}
