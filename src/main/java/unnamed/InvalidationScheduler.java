/*
 * Coalesces repeated invalidation requests for a layout owner into one queued call to
 * invalidateNodes on the owner context's queue. The invalidated flag keeps later calls from
 * enqueueing anything until it is reset.
 */
package unnamed;

import java.util.ArrayList;

public final class InvalidationScheduler {
    public final LayoutNode owner;
    public final OwnerContext context;
    public final IdentitySet dirtyNodes;
    public final IdentitySet pendingNodes;
    public boolean invalidated;

    public InvalidationScheduler(LayoutNode owner, OwnerContext context) {
        this.owner = owner;
        this.context = context;
        this.dirtyNodes = new IdentitySet();
        this.pendingNodes = new IdentitySet();
    }

    public final void invalidate() {
        if (!this.invalidated) {
            MethodRef task = new MethodRef(0, this, InvalidationScheduler.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 4);
            ArrayList queue = this.context.queue;
            // The contains check keeps an equal task from being queued twice if one is already
            // waiting.
            if (!queue.contains(task)) {
                queue.add(task);
            }
            this.invalidated = true;
        }
    }
}
