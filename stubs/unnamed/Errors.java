// Stand-in for Kotlin's collection error helpers (renamed into package unnamed).
package unnamed;

import java.util.NoSuchElementException;

public final class Errors {
    private Errors() {
    }

    /** Kotlin's first { } with no match: throws NoSuchElementException with message. */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** Compose's throwIllegalStateException with no message (used by ModifiedLayoutNode). */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** Kotlin's error(message). */
    public static void failWith(String message) {
        throw new IllegalStateException(message);
    }

    /** Compose's throwIndexOutOfBoundsException(message). */
    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** error(message + state). */
    public static void failState(Object state, String message) {
        throw new IllegalStateException(message + state);
    }
}
