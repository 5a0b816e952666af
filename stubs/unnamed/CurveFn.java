// Stand-in for the draw lambdas of FadeEdges (kind 0 top, 1 bottom): only what its callers use.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurveFn implements Function1 {
    public CurveFn(byte kind) {
    }

    public Object invoke(Object drawScope) {
        ((DrawScope) drawScope).drawContent();
        return Unit.INSTANCE;
    }
}
