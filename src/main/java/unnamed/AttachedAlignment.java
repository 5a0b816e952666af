/*
 * Value type whose equality, hash and text are all built from constants. Every instance equals
 * every other and hashes to the same number, and each prints alwaysMinimize false with
 * LayoutConsts.START for both alignments.
 */
package unnamed;

public final class AttachedAlignment {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AttachedAlignment) {
            AlignmentSpec alignment = LayoutConsts.START;
            if (!alignment.equals(alignment)) {
                return false;
            }
            if (!alignment.equals(alignment)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fixed inputs as toString, so all instances share one hash, which agrees
        // with equals treating them alike.
        return Float.hashCode(-1.0f) + ColorMath.hashFloat(-1.0f, Boolean.hashCode(false) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Attached(alwaysMinimize=" + false + ", minimizedAlignment=" + LayoutConsts.START + ", expandedAlignment=" + LayoutConsts.START + ')';
    }
}
