package unnamed;

/**
 * Passes the action to k2 unchanged and adds nothing else.
 */
public final class ScopedJob extends k2 {
    public ScopedJob(Action action) {
        super(action);
    }
}
