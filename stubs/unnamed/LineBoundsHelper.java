// Stand-in for Compose UI's CursorAnchorInfo API 34 helper: only what its callers use.
package unnamed;

public final class LineBoundsHelper {
    public static void addVisibleLine(android.view.inputmethod.CursorAnchorInfo.Builder builder, float top, float bottom, float left, float right) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
