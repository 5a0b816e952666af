// Stand-in for Compose runtime's per-observer lambda in snapshot-change dispatch (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.Set;

/** For each observer key: when it observes any changed object, queue its continuation. */
public final class ForEachAction implements ExecContext, FunctionMarker {
    public final Set changed;
    public final ObserverRegistry registry;
    public final ResultList result;
    public final byte kind;

    public ForEachAction(Set changed, ObserverRegistry registry, ResultList result, byte kind) {
        this.changed = changed;
        this.registry = registry;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        Object continuation = registry.continuationFor(key, changed);
        if (continuation != null) {
            if (result.value == null) {
                result.value = new ArrayList();
            }
            ((ArrayList) result.value).add(continuation);
        }
        return Unit.INSTANCE;
    }
}
