// Stand-in for Compose UI's TextRange value class (renamed into package unnamed).
package unnamed;

/** start in the high 32 bits, end in the low 32 bits. */
public final class TextDefaults {
    /** No offset. */
    public static final int unset = -1;

    public final long packedValue;

    public TextDefaults(long packedValue) {
        this.packedValue = packedValue;
    }

    /** TextRange.collapsed */
    public static boolean c(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
