// Stand-in for Compose UI's Alignment / BiasAlignment (Horizontal, Vertical and two-axis) (renamed into package unnamed).
package unnamed;

/** Bias -1 puts content at the start/top, 0 centres it, 1 puts it at the end/bottom. */
public final class AlignmentSpec {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentSpec(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public int alignHorizontally(int size, int space) {
        return Math.round((space - size) / 2.0f * (1 + horizontalBias));
    }

    public int alignVertically(int size, int space) {
        return Math.round((space - size) / 2.0f * (1 + verticalBias));
    }

    /** Offset (x << 32 | y) of a width x height box in a spaceWidth x spaceHeight area. */
    public long align(int width, int height, int spaceWidth, int spaceHeight) {
        return PackedSize.pack(alignHorizontally(width, spaceWidth), alignVertically(height, spaceHeight));
    }

    /** Alignment.Horizontal.align: x offset of size in space, mirrored for right-to-left. */
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float bias = layoutDirection == LayoutDirection.Rtl ? -horizontalBias : horizontalBias;
        return Math.round((space - size) / 2.0f * (1 + bias));
    }

    /** Alignment.Vertical.align: y offset of size in space. */
    public int align(int size, int space) {
        return alignVertically(size, space);
    }

    /** Alignment.align: packed offset of a packed size in a packed space, mirrored for right-to-left. */
    public long align(long size, long space, LayoutDirection layoutDirection) {
        int x = align((int) (size >> 32), (int) (space >> 32), layoutDirection);
        int y = alignVertically((int) size, (int) space);
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
