/*
 * Continuation whose resume stores the incoming result, sets the sign bit of label and calls
 * FileUtils.collectState again, passing itself and null for both other arguments.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationBase {
    public Owner owner;
    public StateHolder holder;
    public Object result;
    public int label;

    public ContinuationImpl2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FileUtils.collectState(null, null, this);
    }
}
