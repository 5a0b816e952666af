// Stand-in for Compose runtime's RecomposeScopeImplKt.updateChangedFlags (renamed into package unnamed).
package unnamed;

public final class IntBoxes {
    private IntBoxes() {
    }

    /**
     * The $changed flags a restart lambda passes back in (updateChangedFlags): the force bit and
     * the static slots are kept, every other known "same"/"different" slot is folded so the
     * rerun compares that parameter again.
     */
    public static int changedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~0x36db6db6) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
