// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed into package unnamed).
package unnamed;

/**
 * A suspend lambda: create(completion, receiver) makes a fresh instance for one run, and
 * invokeSuspend runs its body. arity counts the lambda's parameters plus the continuation.
 */
public abstract class BaseComponent extends ContinuationBase implements Typed {
    public final int arity;

    public BaseComponent(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public BaseComponent(Continuation completion) {
        this(0, completion);
    }

    @Override
    public int getType() {
        return arity;
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
