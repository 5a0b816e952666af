// Stand-in for Compose runtime's MutableSnapshot (CompletionLatch is its nested kind; TextMeasureTask takes one): only what its callers use.
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public class RecordLifecycle extends StateSnapshot {
    public final long id;
    public boolean applied;
    public boolean closed;
    public ModifiedSet modified;
    public IdSet previousIds = new IdSet();
    public int pinningHandle = -1;
    public int[] pinnedIds = new int[0];

    public RecordLifecycle(long id, IdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid);
        this.id = id;
    }

    public RecordLifecycle takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        return new CompletionLatch(id + 1, invalidIds(), readObserver, writeObserver, this);
    }

    public ApplyResult apply() {
        return tryCompleteDeferred();
    }

    /**
     * Always succeeds and only sets applied; Compose's MutableSnapshot.apply merges the changes
     * into the global snapshot and can fail on conflicting writes.
     */
    public ApplyResult tryCompleteDeferred() {
        applied = true;
        return ApplySuccess.INSTANCE;
    }

    public ApplyResult applyChangesLocked(long nextId, ModifiedSet modified, HashMap merges, IdSet invalid) {
        return ApplySuccess.INSTANCE;
    }

    public void markCompleted() {
    }

    public long currentId() {
        return id;
    }

    public ModifiedSet modifiedSet() {
        return modified;
    }

    public void setModifiedSet(ModifiedSet set) {
        modified = set;
    }

    public void advance() {
    }

    public void recordPrevious(long id) {
    }

    public void releasePinning() {
    }
}
