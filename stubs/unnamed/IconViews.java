// Stand-in for Compose material3's Icon(ImageVector) (renamed into package unnamed).
package unnamed;

public final class IconViews {
    private IconViews() {
    }

    /** Icon(imageVector, contentDescription (pruned), modifier, tint); $default bit 2 modifier, bit 3 tint (content colour). */
    public static void Icon(VectorIcon icon, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = ContextKeys.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            tint = (Long) composer.consume(TextViews.LocalContentColor);
        }
        ComposeSupport.emitLeaf(composer, new IconPolicy(icon, tint), modifier);
    }
}
