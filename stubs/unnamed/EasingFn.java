// Stand-in for the layer lambdas of FadeEdges: only what its callers use.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EasingFn implements Function1 {
    public EasingFn(byte kind) {
    }

    public Object invoke(Object layer) {
        return Unit.INSTANCE;
    }
}
