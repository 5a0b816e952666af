/*
 * Job node that links a child job to its parent. A cancellation reported by the child goes to
 * getJob().cancelChild, and invoke hands getJob() to the wrapped job's parentCancelled.
 */
package unnamed;

public final class ChildJob extends JobNode implements ParentJob {

    public final ChildJob2 job;

    public ChildJob(ChildJob2 job) {
        this.job = job;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return this.getJob().cancelChild(cause);
    }

    @Override
    public final Job getParent() {
        return this.getJob();
    }

    @Override
    public final boolean isOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.job.parentCancelled(this.getJob());
    }
}
