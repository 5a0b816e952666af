// Stand-in for Compose foundation's Arrangement (Top/Start, Center, End/Bottom, SpaceEvenly, ...) (renamed into package unnamed).
package unnamed;

/** Positions children along the main axis of a Row or Column. */
public final class LayoutArrangement {
    public static final LayoutArrangement TOP = new LayoutArrangement(0, 0f);
    public static final LayoutArrangement START = TOP;
    public static final LayoutArrangement CENTER = new LayoutArrangement(1, 0f);
    public static final LayoutArrangement END = new LayoutArrangement(2, 0f);
    public static final LayoutArrangement BOTTOM = END;
    public static final LayoutArrangement SPACE_EVENLY = new LayoutArrangement(3, 0f);
    public static final LayoutArrangement SPACE_BETWEEN = new LayoutArrangement(4, 0f);
    public static final LayoutArrangement SPACE_AROUND = new LayoutArrangement(5, 0f);

    public final int kind;
    /** Gap between children in dp (spacedBy). */
    public final float spacing;

    public LayoutArrangement(int kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }

    public static LayoutArrangement spacedBy(float dp) {
        return new LayoutArrangement(0, dp);
    }

    public int spacingPx() {
        return Math.round(spacing * LayoutNode.density);
    }

    /** Fills out[i] with the start of child i, given the children's sizes and the total size. */
    public void arrange(int total, int[] sizes, int[] out) {
        int n = sizes.length;
        int gap = spacingPx();
        int used = 0;
        for (int s : sizes) {
            used += s;
        }
        used += n > 1 ? gap * (n - 1) : 0;
        int free = Math.max(0, total - used);
        float pos;
        float between = gap;
        switch (kind) {
            case 1:
                pos = free / 2f;
                break;
            case 2:
                pos = free;
                break;
            case 3:
                between = gap + free / (float) (n + 1);
                pos = free / (float) (n + 1);
                break;
            case 4:
                between = n > 1 ? gap + free / (float) (n - 1) : gap;
                pos = 0;
                break;
            case 5:
                between = n > 0 ? gap + free / (float) n : gap;
                pos = n > 0 ? free / (float) n / 2f : 0;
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
