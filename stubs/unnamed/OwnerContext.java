// Stand-in for Compose UI's Owner as InvalidationScheduler reads it (its queue of pending tasks): only what its callers use.
package unnamed;

public final class OwnerContext {
    public final java.util.ArrayList queue = new java.util.ArrayList();
}
