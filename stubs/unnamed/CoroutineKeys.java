// Stand-in for kotlinx's Job.Key, in an R8-merged holder of keys and constants (renamed into package unnamed).
package unnamed;

public final class CoroutineKeys {
    /** Job.Key: the context element that is the coroutine's job. */
    public static final CoroutineKey JOB = new CoroutineKey() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    /** The key StateUpdater's node element is built with. */
    public static final CoroutineKeys defaultKey = new CoroutineKeys();

    private CoroutineKeys() {
    }
}
