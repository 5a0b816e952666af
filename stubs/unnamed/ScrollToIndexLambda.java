// Stand-in for the scrollToIndex accessibility action of ScrollableNode: only what the first-commit files call.
package unnamed;

public final class ScrollToIndexLambda implements ExecContext {
    public ScrollToIndexLambda(ComposeNode index, byte kind) {
    }

    public Object invoke(Object index) {
        return Boolean.FALSE;
    }
}
