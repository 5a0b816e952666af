// Stand-in for Compose UI text's TextLayoutResult.getBidiRunDirection (the stand-in lays text out left to right): only what its callers use.
package unnamed;

public final class TextLayouts {
    public static TextDirection directionAt(TextLayout layout, int offset) {
        return TextDirection.Ltr;
    }
}
