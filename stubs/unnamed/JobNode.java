// Stand-in for kotlinx.coroutines.JobNode (a handler installed on a job) (renamed into package unnamed).
package unnamed;

public abstract class JobNode {
    /** The job this node is installed on. */
    public ChildJob2 owner;

    public ChildJob2 getJob() {
        return owner;
    }

    /** Whether invoke runs as soon as the job starts cancelling, rather than when it completes. */
    public abstract boolean isOnCancelling();

    public abstract void invoke(Throwable cause);
}
