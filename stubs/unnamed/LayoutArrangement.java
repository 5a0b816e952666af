// Stand-in for Compose foundation's Arrangement (Top/Start, Center, SpaceEvenly) (renamed into package unnamed).
package unnamed;

/** Positions children along the main axis of a Row or Column. */
public final class LayoutArrangement {
    public static final LayoutArrangement TOP = new LayoutArrangement(0);
    public static final LayoutArrangement START = TOP;
    public static final LayoutArrangement CENTER = new LayoutArrangement(1);
    public static final LayoutArrangement SPACE_EVENLY = new LayoutArrangement(3);

    public final int kind;

    public LayoutArrangement(int kind) {
        this.kind = kind;
    }

    /** Fills out[i] with the start of child i, given the children's sizes and the total size. */
    public void arrange(int total, int[] sizes, int[] out) {
        int n = sizes.length;
        int used = 0;
        for (int s : sizes) {
            used += s;
        }
        // Clamps overflow to zero, so oversized children start at 0, while Compose's Center and
        // SpaceEvenly let the start go negative.
        int free = Math.max(0, total - used);
        float pos;
        float between = 0;
        switch (kind) {
            case 1:
                pos = free / 2f;
                break;
            case 3:
                between = free / (float) (n + 1);
                pos = free / (float) (n + 1);
                break;
            default:
                pos = 0;
                break;
        }
        for (int i = 0; i < n; i++) {
            out[i] = Math.round(pos);
            pos += sizes[i] + between;
        }
    }
}
