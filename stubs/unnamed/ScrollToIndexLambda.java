// Stand-in for the scrollToIndex accessibility action of ScrollableNode: only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollToIndexLambda implements Function1 {
    public ScrollToIndexLambda(Function0 index, byte kind) {
    }

    public Object invoke(Object index) {
        return Boolean.FALSE;
    }
}
