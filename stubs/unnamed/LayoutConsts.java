// Stand-in for Compose UI's Alignment constants and ComposeUiNode setter keys (renamed into package unnamed).
package unnamed;

public final class LayoutConsts {
    public static final AlignmentSpec TOP_START = new AlignmentSpec(-1f, -1f);
    public static final AlignmentSpec TOP_CENTER = new AlignmentSpec(0f, -1f);
    public static final AlignmentSpec CENTER_START = new AlignmentSpec(-1f, 0f);
    public static final AlignmentSpec CENTER = new AlignmentSpec(0f, 0f);
    public static final AlignmentSpec CENTER_END = new AlignmentSpec(1f, 0f);
    public static final AlignmentSpec BOTTOM_CENTER = new AlignmentSpec(0f, 1f);
    /** Horizontal alignments (for a Column's children). */
    public static final AlignmentSpec START = CENTER_START;
    /**
     * This is the two-axis CENTER object. Compose's Alignment.CenterHorizontally is a
     * horizontal-only alignment.
     */
    public static final AlignmentSpec CENTER_H = CENTER;
    /** Vertical alignments (for a Row's children). */
    public static final AlignmentSpec CENTER_V = CENTER;

    public static final NodeSetter SET_POLICY = new NodeSetter(0);
    public static final NodeSetter SET_LOCALS = new NodeSetter(1);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(3);

    private LayoutConsts() {
    }
}
