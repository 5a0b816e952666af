/*
 * Nested snapshot lifecycle tied to a parent RecordLifecycle. Construction counts it as an active
 * child of the parent, and either markCompleted or a successful tryCompleteDeferred gives that
 * count back, once. tryCompleteDeferred moves the child's modified set, id, previous ids and
 * pinning handles into the parent under ContextUtils.LOCK.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public final class CompletionLatch extends RecordLifecycle
{
	public final RecordLifecycle parent;
	public boolean completed;

	/**
	 * Registers with parent as an active nested child. The completed flag makes sure markCompleted
	 * or a successful tryCompleteDeferred undoes this only once.
	 */
	public CompletionLatch(long id, IdSet invalid, Function1 readObserver, Function1 writeObserver, RecordLifecycle parent)
	{
		super(id, invalid, readObserver, writeObserver);
		this.parent = parent;
		parent.onNestedActivated();
	}

	@Override
	public final void markCompleted()
	{
		// When closed is already set, neither the super call nor the parent release runs.
		if (this.closed)
		{
			return;
		}
		super.markCompleted();
		if (!this.completed)
		{
			this.completed = true;
			this.parent.onNestedDeactivated();
		}
	}

	@Override
	public final ApplyResult tryCompleteDeferred()
	{
		RecordLifecycle parent = this.parent;
		// A parent that is already applied or closed can't take the changes, so the child fails
		// before taking any lock.
		if (parent.applied || parent.closed) {
			return new ApplyFailure(this);
		}
		ModifiedSet modified = this.modified;
		long snapshotId = this.id;
		// Merges are computed before the lock is taken and only when there are modifications; a
		// null modified set passes null merges.
		HashMap merges = modified != null ? SnapshotOps.optimisticMerges(parent.currentId(), this, this.parent.invalidIds()) : null;
		Object lock = ContextUtils.LOCK;
		synchronized (lock) {
			SnapshotOps.validateOpen(this);
			if (modified != null && modified.size != 0) {
				ApplyResult result = applyChangesLocked(this.parent.currentId(), modified, merges, this.parent.invalidIds());
				if (!result.equals(ApplySuccess.INSTANCE)) {
					return result;
				}
				// A parent without a modified set adopts this one outright and the child drops its
				// reference, so the set is not held by both; otherwise the entries are copied in.
				ModifiedSet parentModified = this.parent.modifiedSet();
				if (parentModified != null) {
					parentModified.addAll(modified);
				} else {
					this.parent.setModifiedSet(modified);
					this.modified = null;
				}
			} else {
				releasePinning();
			}
			// The parent's id moves forward when it is below this child's id.
			if (EqualityUtil.compare(this.parent.currentId(), snapshotId) < 0) {
				this.parent.advance();
			}
			parent.setInvalidIds(parent.invalidIds().without(snapshotId).minus(this.previousIds));
			this.parent.recordPrevious(snapshotId);
			// The handle moves to the parent's pinned ids and is set to -1 here, so this child no
			// longer holds it.
			int handle = this.pinningHandle;
			this.pinningHandle = -1;
			if (handle >= 0) {
				int[] pinned = parent.pinnedIds;
				int length = pinned.length;
				int[] grown = Arrays.copyOf(pinned, length + 1);
				grown[length] = handle;
				parent.pinnedIds = grown;
			}
			IdSet remaining = this.previousIds;
			synchronized (lock) {
				parent.previousIds = parent.previousIds.union(remaining);
			}
			// Child pinned ids are appended after the parent's; when the parent has none, the
			// child's array is handed over as is.
			int[] ownPinned = this.pinnedIds;
			if (ownPinned.length != 0) {
				int[] existing = parent.pinnedIds;
				if (existing.length != 0) {
					int length = existing.length;
					int ownLength = ownPinned.length;
					int[] combined = Arrays.copyOf(existing, length + ownLength);
					System.arraycopy(ownPinned, 0, combined, length, ownLength);
					ownPinned = combined;
				}
				parent.pinnedIds = ownPinned;
			}
		}
		this.applied = true;
		if (!this.completed) {
			this.completed = true;
			this.parent.onNestedDeactivated();
		}
		return ApplySuccess.INSTANCE;
	}
}
