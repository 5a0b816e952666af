/*
 * Mutable cache of four drawing objects (an image bitmap, a painter, its draw scope and a border
 * path), compared and hashed by value across all four fields.
 */
package unnamed;

public final class BorderCache {

    /**
     * All four fields start null and are public, so callers fill and replace them directly.
     */
    public Object imageBitmap = null;
    public CanvasPainter canvas = null;
    public Object canvasDrawScope = null;
    public Object borderPath = null;

    public final String toString() {
        Object bitmap = this.imageBitmap;
        CanvasPainter painter = this.canvas;
        Object drawScope = this.canvasDrawScope;
        Object path = this.borderPath;
        StringBuilder sb = new StringBuilder();
        sb.append("BorderCache(imageBitmap=");
        sb.append(bitmap);
        sb.append(", canvas=");
        sb.append(painter);
        sb.append(", canvasDrawScope=");
        sb.append(drawScope);
        sb.append(", borderPath=");
        sb.append(path);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        Object bitmap = this.imageBitmap;
        // Null fields count as 0. With all four null the hash is 0, and with only borderPath set
        // it equals that path's own hash.
        int result = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        CanvasPainter painter = this.canvas;
        int result2 = (result + (painter == null ? 0 : painter.hashCode())) * 31;
        Object drawScope = this.canvasDrawScope;
        int result3 = (result2 + (drawScope == null ? 0 : drawScope.hashCode())) * 31;
        Object path = this.borderPath;
        return result3 + (path != null ? path.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache other = (BorderCache) obj;
        // Each field is compared through EqualityUtil.areEqual, left to right, and the comparison
        // stops at the first mismatch.
        return EqualityUtil.areEqual(this.imageBitmap, other.imageBitmap) && EqualityUtil.areEqual(this.canvas, other.canvas) && EqualityUtil.areEqual(this.canvasDrawScope, other.canvasDrawScope) && EqualityUtil.areEqual(this.borderPath, other.borderPath);
    }
}
