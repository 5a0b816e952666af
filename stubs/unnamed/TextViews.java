// Stand-in for Compose material3's Text / foundation's BasicText (renamed into package unnamed).
package unnamed;

public final class TextViews {
    /** LocalContentColor: the colour of text and icons given none (black unless a parent provides one). */
    public static final CompositionLocal LocalContentColor = new CompositionLocal("LocalContentColor", () -> ColorUtil.BLACK);

    private TextViews() {
    }

    /**
     * Text with R8-pruned parameters. $default bits follow the original 18 parameters: 1 modifier,
     * 2 color, 4 fontSize, 6 fontWeight, 7 fontFamily, 8 letterSpacing, 11 lineHeight, 12 overflow,
     * 13 softWrap, 14 maxLines, 15 minLines. Overflow 2 is Ellipsis.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, Object fontFamily,
                            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Object style, Composer composer, int changed, int changed1, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = ContextKeys.INSTANCE;
        }
        if ((defaults & 4) != 0 || color == ColorUtil.UNSPECIFIED) {
            color = (Long) composer.consume(LocalContentColor);
        }
        if ((defaults & 16) != 0) {
            fontSize = TextUnits.UNSPECIFIED;
        }
        if ((defaults & 64) != 0) {
            fontWeight = null;
        }
        if ((defaults & 256) != 0) {
            letterSpacing = TextUnits.UNSPECIFIED;
        }
        if ((defaults & 4096) != 0) {
            overflow = 1;
        }
        if ((defaults & 8192) != 0) {
            softWrap = true;
        }
        if ((defaults & 16384) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        // fontFamily, lineHeight, minLines and style never reach the layout here, while Compose's
        // Text applies them, with style defaulting to LocalTextStyle.
        ComposeSupport.emitLeaf(composer, new TextPolicy(text, color, fontSize, fontWeight, letterSpacing, maxLines, overflow == 2, softWrap), modifier);
    }
}
