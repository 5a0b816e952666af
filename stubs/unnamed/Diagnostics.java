// Stand-in, created by the screens helper with only what ComposableLambda needs: Kotlin's require/check failures (renamed into package unnamed); its owner extends it.
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    /** A failed require(): throws IllegalArgumentException with the message. */
    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs a warning that does not stop the caller. */
    public static void warn(String message) {
        android.util.Log.w("Compose", message);
    }
}
