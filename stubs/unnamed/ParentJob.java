// Stand-in for kotlinx.coroutines.ChildHandle (a child's link to its parent job) (renamed into package unnamed).
package unnamed;

public interface ParentJob {
    Job getParent();

    /** Called by the child when it is cancelled; true when the parent handles the exception. */
    boolean childCancelled(Throwable cause);
}
