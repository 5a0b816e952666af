// Stand-in for Compose UI's Constraints (a packed long) and its helpers (renamed into package unnamed).
package unnamed;

/**
 * Constraints packed in one long: min width in bits 0-15, max width 16-31, min height 32-47,
 * max height 48-63. 0xFFFF in a max field means unbounded (INFINITY); real sizes stay below it.
 */
public final class PackedConstraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final long INF16 = 0xFFFFL;

    private PackedConstraints() {
    }

    private static long enc(int v) {
        if (v == INFINITY) {
            return INF16;
        }
        // Negative and oversized bounds are clamped silently here, while Compose's Constraints
        // throws for sizes it cannot represent.
        return Math.max(0, Math.min(v, 0xFFFE));
    }

    private static int dec(long v) {
        return v == INF16 ? INFINITY : (int) v;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // A minimum above its maximum is lowered to the maximum here, while Compose's Constraints
        // throws instead.
        if (maxWidth != INFINITY && minWidth > maxWidth) {
            minWidth = maxWidth;
        }
        if (maxHeight != INFINITY && minHeight > maxHeight) {
            minHeight = maxHeight;
        }
        return enc(minWidth) | (enc(maxWidth) << 16) | (enc(minHeight) << 32) | (enc(maxHeight) << 48);
    }

    public static int minWidth(long c) {
        return dec(c & INF16) == INFINITY ? 0 : (int) (c & INF16);
    }

    public static int maxWidth(long c) {
        return dec((c >>> 16) & INF16);
    }

    public static int minHeight(long c) {
        return dec((c >>> 32) & INF16) == INFINITY ? 0 : (int) ((c >>> 32) & INF16);
    }

    public static int maxHeight(long c) {
        return dec((c >>> 48) & INF16);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static int constrainWidth(int width, long c) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }

    /** Grows (positive) or shrinks (negative) every bound, never below zero; INFINITY stays. */
    public static long offset(long c, int horizontal, int vertical) {
        int minW = Math.max(0, minWidth(c) + horizontal);
        int maxW = maxWidth(c);
        if (maxW != INFINITY) {
            maxW = Math.max(minW, maxW + horizontal);
        }
        int minH = Math.max(0, minHeight(c) + vertical);
        int maxH = maxHeight(c);
        if (maxH != INFINITY) {
            maxH = Math.max(minH, maxH + vertical);
        }
        return create(minW, maxW, minH, maxH);
    }

    /** The minimums dropped to zero. */
    public static long loosen(long c) {
        return create(0, maxWidth(c), 0, maxHeight(c));
    }

    /** other's bounds clamped into c. */
    public static long constrain(long c, long other) {
        int minW = constrainWidth(minWidth(other), c);
        int maxW = maxWidth(other) == INFINITY ? maxWidth(c) : constrainWidth(maxWidth(other), c);
        int minH = constrainHeight(minHeight(other), c);
        int maxH = maxHeight(other) == INFINITY ? maxHeight(c) : constrainHeight(maxHeight(other), c);
        return create(minW, maxW, minH, maxH);
    }
}
