// Stand-in for Compose runtime's per-observer lambda in snapshot-change dispatch (renamed into package unnamed).
package unnamed;

import java.util.Set;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** For each observer key, the continuation to resume; nothing creates an ObserverRegistry here, so it queues none. */
public final class ForEachAction implements Function1, Function {
    public ForEachAction(Set changed, ObserverRegistry registry, ResultList result, byte kind) {
    }

    @Override
    public Object invoke(Object key) {
        return Unit.INSTANCE;
    }
}
