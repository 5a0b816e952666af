/*
 * Abstract BaseComponent that only forwards arity and completion upward.
 */
package unnamed;

public abstract class AbstractBase extends BaseComponent {
    public AbstractBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
