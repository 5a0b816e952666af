// Stand-in for Kotlin's error()/check failures (kotlin.PreconditionsKt, StandardKt), its collection error helpers and Compose's throwIllegalStateException / throwIndexOutOfBoundsException (renamed into package unnamed).
package unnamed;

import java.util.NoSuchElementException;

/** Every method throws, like Kotlin's error(message): the caller's path ends here. */
public final class Debugger {
    private Debugger() {
    }

    /** Fails with message followed by value (kotlinx's "unexpected state: " + state). */
    public static void fail(Object value, String message) {
        fail(message + value);
    }

    /** Kotlin's error(message): throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require(condition) { message } failing: throws IllegalArgumentException. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** Kotlin's first { } with no match: throws NoSuchElementException with message. */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** Compose's throwIndexOutOfBoundsException(message). */
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
