// Stand-in for Compose runtime's current thread id (DelegatingTask's start stamp): only what its callers use.
package unnamed;

public final class Clock {
    public static long now() {
        return Thread.currentThread().getId();
    }
}
