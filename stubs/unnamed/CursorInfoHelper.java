// Stand-in for Compose UI's CursorAnchorInfo API 33 helper: only what its callers use.
package unnamed;

public final class CursorInfoHelper {
    public static void setEditorBounds(android.view.inputmethod.CursorAnchorInfo.Builder builder, RectBounds bounds) {
        android.graphics.RectF rect = new android.graphics.RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        builder.setEditorBoundsInfo(new android.view.inputmethod.EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build());
    }
}
