// Stand-in for kotlinx.coroutines.JobSupport as a child of another job (renamed into package unnamed).
package unnamed;

/** A job whose _parentHandle (read by offset, see UnsafeOffsets.parentHandle) links it to its parent. */
public class ChildJob2 implements Job {
    public volatile Object _parentHandle;

    /**
     * Empty, unlike JobSupport.cancel, so cancelChild and parentCancelled change no state.
     */
    @Override
    public void cancel() {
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
