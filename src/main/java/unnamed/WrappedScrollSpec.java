package unnamed;

/**
 * Holds the delegate it was built with and adds nothing else.
 */
public final class WrappedScrollSpec implements ScrollSpec {
    public final ScrollDelegate inner;

    public WrappedScrollSpec(ScrollDelegate delegate) {
        this.inner = delegate;
    }
}
