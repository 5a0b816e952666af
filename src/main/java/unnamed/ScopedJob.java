package unnamed;

/**
 * Passes the action to BlockJob unchanged and adds nothing else.
 */
public final class ScopedJob extends BlockJob {
    public ScopedJob(Action action) {
        super(action);
    }
}
