// Stand-in for Compose UI's checkPrecondition failure helper (renamed into package unnamed).
package unnamed;

public final class NodeErrors {
    private NodeErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
