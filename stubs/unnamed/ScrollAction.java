// Stand-in for the scrollBy accessibility action of ScrollableNode: only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScrollAction implements Function2 {
    public ScrollAction(ScrollableNode node, byte kind) {
    }

    public Object invoke(Object x, Object y) {
        return Boolean.FALSE;
    }
}
