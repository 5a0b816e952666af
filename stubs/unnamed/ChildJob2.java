// Stand-in for kotlinx.coroutines.JobSupport as a child of another job (renamed into package unnamed).
package unnamed;

/** A job whose _parentHandle (read by offset, see UnsafeOffsets.parentHandle) links it to its parent. */
public class ChildJob2 implements Job {
    public volatile Object _parentHandle;
    public volatile boolean active = true;

    public ChildJob2(Job parent) {
        if (parent != null) {
            _parentHandle = new ParentJob() {
                @Override
                public Job getParent() {
                    return parent;
                }

                @Override
                public boolean childCancelled(Throwable cause) {
                    parent.cancel();
                    return true;
                }
            };
        }
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void cancel() {
        active = false;
    }

    /** A child failed with cause: this job is cancelled too; true means the failure is handled here. */
    public boolean cancelChild(Throwable cause) {
        cancel();
        return true;
    }

    /** This job's parent started cancelling: this job is cancelled as well. */
    public void parentCancelled(Job parent) {
        cancel();
    }
}
