// Stand-in for Compose runtime's current thread id (DelegatingTask's start stamp): only what the first-commit files call.
package unnamed;

public final class Clock {
    public static long now() {
        return Thread.currentThread().getId();
    }
}
