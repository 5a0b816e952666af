/*
 * Holds the state of one suspended call into ContinuationOwner: resume stores the result, sets the
 * label's top bit, and then re-enters owner.invokeSuspend with this same object.
 */
package unnamed;

/**
 * Continuation state for a suspending call of {@link ContinuationOwner}.
 */
public final class ContinuationImpl extends ContinuationBase {

    public final ContinuationOwner owner;
    public CoroutineHelper helper;
    public Continuation continuation;
    public Object result;
    public int label;

    public ContinuationImpl(ContinuationOwner owner, ContinuationBase parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.invokeSuspend(this);
    }
}
