package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class CompletionLatch extends RecordLifecycle
{
	public final RecordLifecycle inner;
	public boolean completed;

	/**
	 * Registers with inner as an active nested child. The completed flag makes sure markCompleted
	 * or a successful tryCompleteDeferred undoes this only once.
	 */
	public CompletionLatch(long index, IdSet callback, ExecContext block, ExecContext merge, RecordLifecycle inner)
	{
		super(index, callback, block, merge);
		this.inner = inner;
		inner.onNestedActivated();
	}

	@Override
	public final void markCompleted()
	{
		if (this.closed)
		{
			return;
		}
		super.markCompleted();
		if (!this.completed)
		{
			this.completed = true;
			this.inner.onNestedDeactivated();
		}
	}

	@Override
	public final ApplyResult tryCompleteDeferred()
	{
		RecordLifecycle parent = this.inner;
		// Nothing can be merged into a parent that is already applied or closed. Failing here
		// leaves this latch active in the parent.
		if (parent.applied || parent.closed) {
			return new ApplyFailure(this);
		}
		ModifiedSet resubmit = this.modified;
		long claim = this.id;
		// Merges are computed before the lock is taken, and only when there are modifications.
		HashMap merges = resubmit != null ? SnapshotOps.optimisticMerges(parent.currentId(), this, this.inner.invalidIds()) : null;
		Object lock = ContextUtils.LOCK;
		synchronized (lock) {
			SnapshotOps.validateOpen(this);
			if (resubmit != null && resubmit.size != 0) {
				ApplyResult result = applyChangesLocked(this.inner.currentId(), resubmit, merges, this.inner.invalidIds());
				if (!result.equals(ApplySuccess.INSTANCE)) {
					return result;
				}
				ModifiedSet parentModified = this.inner.modifiedSet();
				if (parentModified != null) {
					parentModified.addAll(resubmit);
				} else {
					this.inner.setModifiedSet(resubmit);
					// When the parent had no set, this set is handed to it and the field is
					// cleared.
					this.modified = null;
				}
			} else {
				releasePinning();
			}
			// The parent id moves forward only if it is below this snapshot's id.
			if (EqualityUtil.compare(this.inner.currentId(), claim) < 0) {
				this.inner.advance();
			}
			StateSnapshot context = this.inner;
			context.setInvalidIds(context.invalidIds().without(claim).minus(this.previousIds));
			this.inner.recordPrevious(claim);
			RecordLifecycle originalOwner = this.inner;
			int acquire = this.pinningHandle;
			// The pinning handle moves to the parent and is cleared here, so it is released only
			// once.
			this.pinningHandle = -1;
			if (acquire >= 0) {
				int[] pinned = originalOwner.pinnedIds;
				int length = pinned.length;
				int[] grown = Arrays.copyOf(pinned, length + 1);
				grown[length] = acquire;
				originalOwner.pinnedIds = grown;
			}
			IdSet remaining = this.previousIds;
			synchronized (lock) {
				originalOwner.previousIds = originalOwner.previousIds.union(remaining);
			}
			int[] handler = this.pinnedIds;
			if (handler.length != 0) {
				int[] existing = originalOwner.pinnedIds;
				if (existing.length != 0) {
					int length = existing.length;
					int ownLength = handler.length;
					int[] combined = Arrays.copyOf(existing, length + ownLength);
					System.arraycopy(handler, 0, combined, length, ownLength);
					handler = combined;
				}
				originalOwner.pinnedIds = handler;
			}
		}
		this.applied = true;
		if (!this.completed) {
			this.completed = true;
			this.inner.onNestedDeactivated();
		}
		ApplyResult result = ApplySuccess.INSTANCE;
		return result;
	}
}
