// Stand-in for the scrollBy accessibility action of ScrollableNode: only what the first-commit files call.
package unnamed;

public final class ScrollAction implements Action {
    public ScrollAction(ScrollableNode node, byte kind) {
    }

    public Object invoke(Object x, Object y) {
        return Boolean.FALSE;
    }
}
