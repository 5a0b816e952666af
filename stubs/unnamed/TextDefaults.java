// Stand-in for Compose UI's TextRange value class (renamed into package unnamed).
package unnamed;

/** start in the high 32 bits, end in the low 32 bits. */
public final class TextDefaults {
    public final long packedValue;

    public TextDefaults(long packedValue) {
        this.packedValue = packedValue;
    }

    /** TextRange(start, end), packed. */
    public static long range(int start, int end) {
        // No check here; Compose's TextRange throws when start or end is negative.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int selectionStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int selectionEnd(long packed) {
        return (int) packed;
    }

    /** TextRange.collapsed: start equals end. */
    public static boolean collapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
