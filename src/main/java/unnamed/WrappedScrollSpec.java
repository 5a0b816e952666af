/*
 * ScrollSpec implementation that only stores a delegate object.
 */
package unnamed;

public final class WrappedScrollSpec implements ScrollSpec {
    public final Object inner;

    public WrappedScrollSpec(Object delegate) {
        this.inner = delegate;
    }
}
