// Stand-in for Compose runtime's SnapshotKt globals (lock, apply observers, global write observers; renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The snapshot system's global registries. Lists are replaced, never edited, under LOCK, so a
 * reader iterating an earlier list is unaffected.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static final Object LOCK = new Object();
    /** Snapshot.registerApplyObserver observers (functions of the changed set and the snapshot). */
    public static List applyObservers = new ArrayList();
    /** Snapshot.registerGlobalWriteObserver observers (functions of the written state). */
    public static List listeners = new ArrayList();
    /** The global snapshot. */
    public static final StateSnapshot root = StateSnapshot.GLOBAL;

    /** mergedReadObserver: both observers, the parent's only when inherited. */
    public static Function1 merge(Function1 observer, Function1 parent, boolean inherit) {
        if (observer == null || parent == null || !inherit) {
            return observer != null ? observer : inherit ? parent : null;
        }
        return state -> {
            observer.invoke(state);
            return parent.invoke(state);
        };
    }

    /** A snapshot seen through observer (DelegatingTask.fork without an inherited context). */
    public static StateSnapshot wrap(StateSnapshot snapshot, Function1 observer, boolean owns) {
        return new DelegatingTask(snapshot, observer, false, owns);
    }
}
