/*
 * Mutable holder of the four values a draw pass uses (density, layout direction, target and packed
 * size), with value-based hashCode, equals and toString.
 */
package unnamed;

public final class DrawParams {

    public LayoutParams density;
    public LayoutDirection layoutDirection;
    public DrawTarget canvas;
    public long size;

    /**
     * Combines the fields with factor 31 in the order density, direction, canvas, size. The three
     * object fields are dereferenced without null checks, so all must be set before hashing.
     */
    public final int hashCode() {
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        LayoutParams densityValue = this.density;
        LayoutDirection direction = this.layoutDirection;
        DrawTarget canvasValue = this.canvas;
        // The packed size is rendered by SizeUtil.format rather than printed as a raw long.
        String sizeText = SizeUtil.format(this.size);
        StringBuilder sb = new StringBuilder();
        sb.append("DrawParams(density=");
        sb.append(densityValue);
        sb.append(", layoutDirection=");
        sb.append(direction);
        sb.append(", canvas=");
        sb.append(canvasValue);
        sb.append(", size=");
        sb.append(sizeText);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams other = (DrawParams) obj;
        // layoutDirection is compared by identity, and size through PackedValues.equal, not by raw
        // long equality.
        return EqualityUtil.areEqual(this.density, other.density) && this.layoutDirection == other.layoutDirection && EqualityUtil.areEqual(this.canvas, other.canvas) && PackedValues.equal(this.size, other.size);
    }
}
