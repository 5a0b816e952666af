// Stand-in for kotlinx.coroutines.sync.MutexImpl (renamed into package unnamed).
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;

/**
 * A mutual-exclusion lock. In the synchronous coroutine model, lock blocks the calling thread
 * until the lock is free; owner records who holds it.
 */
public class CoroutineOwner {
    public static final AtomicReferenceFieldUpdater<CoroutineOwner, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CoroutineOwner.class, Object.class, "owner");
    /** Stored as owner when lock was called with none. */
    public static final Object NO_OWNER = new Object();

    public volatile Object owner;
    private final Semaphore permit = new Semaphore(1);

    /** lock(owner): waits for the lock and takes it. */
    public Object resumeWith(Object lockOwner, Continuation continuation) {
        permit.acquireUninterruptibly();
        stateUpdater.set(this, lockOwner == null ? NO_OWNER : lockOwner);
        return Unit.INSTANCE;
    }

    /** unlock(owner): releases the lock. */
    public void finish(Object lockOwner) {
        // lockOwner is ignored, while kotlinx's unlock throws IllegalStateException when the mutex
        // is unlocked or held by another owner.
        stateUpdater.set(this, null);
        permit.release();
    }
}
