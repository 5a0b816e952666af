// Stand-in for Compose runtime's snapshot precondition failure (renamed into package unnamed).
package unnamed;

public final class SnapshotErrors {
    private SnapshotErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
