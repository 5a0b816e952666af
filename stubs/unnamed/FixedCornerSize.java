// Stand-in for Compose foundation's DpCornerSize (renamed into package unnamed).
package unnamed;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float toPx(float minDimension, float density) {
        return size * density;
    }
}
