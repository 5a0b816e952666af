// Stand-in for Kotlin's require() failure (also Compose geometry's requirePrecondition) and Compose's warning log (renamed into package unnamed).
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    /** A failed require(): throws IllegalArgumentException with the message. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs a warning that does not stop the caller. */
    public static void warn(String message) {
        android.util.Log.w("Compose", message);
    }
}
