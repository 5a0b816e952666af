package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Passes the action to BlockJob unchanged and adds nothing else.
 */
public final class ScopedJob extends BlockJob {
    public ScopedJob(Function2 action) {
        super(action);
    }
}
