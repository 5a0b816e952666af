// Stand-in for Compose UI's IntSize as an object (renamed into package unnamed).
package unnamed;

public final class IntSize {
    public final int width;
    public final int height;

    /** IntSize.toString of a packed size. */
    public static String format(long packed) {
        return PackedSize.x(packed) + " x " + PackedSize.y(packed);
    }

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSize && ((IntSize) other).width == width && ((IntSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + " x " + height;
    }
}
