// Stand-in for the suspend lambda that collects a node's interactions (ProgressIndicatorNode, OffsetSizeNode): only what its callers use.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InteractionCollector implements Function2 {
    public InteractionCollector(Object node, Object continuation, byte kind) {
    }

    public Object invoke(Object scope, Object continuation) {
        // Returns at once without collecting, while the Compose lambda suspends to collect the
        // interactions.
        return Unit.INSTANCE;
    }
}
