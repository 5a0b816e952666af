// Stand-in for Compose UI's Layout measure lambda built from a Box measure policy (renamed into package unnamed).
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function2;

/** invoke(scope, constraints) measures with the box policy (the content slot is composed by its caller). */
public final class MeasureContentLambda implements Function2 {
    public final MeasureRule policy;
    public final ComposableBlock content;
    public final byte kind;

    public MeasureContentLambda(MeasureRule policy, ComposableBlock content, byte kind) {
        this.policy = policy;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        // Always passes an empty child list, so the box measures nothing and takes the size of the
        // minimum constraints.
        return policy.measure((MeasuringScope) scope, Collections.emptyList(), (Long) constraints);
    }
}
