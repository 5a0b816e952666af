// Stand-in for the scroll value lambdas of ScrollableNode (kind 0 value, 1 max, 2 index): only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisLambda implements Function0 {
    public ScrollAxisLambda(ScrollableNode node, byte kind) {
    }

    public Object invoke() {
        return Float.valueOf(0f);
    }
}
