// Stand-in for Kotlin's error()/check failures (kotlin.PreconditionsKt, StandardKt) as the decompiled files name them (renamed into package unnamed).
package unnamed;

import java.util.NoSuchElementException;

/** Every method throws, like Kotlin's error(message): the caller's path ends here. */
public final class Debugger {
    private Debugger() {
    }

    /** Kotlin's error(message): throws IllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Same as error(message) (R8 gave the outlined copies different names). */
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with message followed by value (kotlinx's "unexpected state: " + state). */
    public static void fail(Object value, String message) {
        fail(message + value);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
