// Stand-in for Compose UI text's resolveDefaults(TextStyle, LayoutDirection): only what its callers use.
package unnamed;

public final class TextStyles {
    public static TextStyle resolveDefaults(TextStyle style, LayoutDirection direction) {
        // Returns the style unchanged; Compose fills unset fields with defaults and resolves the
        // direction.
        return style;
    }
}
