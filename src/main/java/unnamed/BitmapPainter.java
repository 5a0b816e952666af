/*
 * Paints a region of an image, whose width and height are packed into one long, stretched to
 * whatever size the draw scope has. The constructor checks the region against the bitmap once.
 * onDraw then reads alpha, color filter and filterEnabled afresh on every draw, so values set
 * through applyAlpha or applyColorFilter show on the next draw.
 */
package unnamed;

public final class BitmapPainter extends Painter {

    public ColorFilter colorFilter;

    public final ImageHandle image;
    public final long srcSize;
    public boolean filterEnabled;
    public final long size;

    public float alpha;

    public BitmapPainter(ImageHandle image, long srcSize) {

        this.image = image;
        this.srcSize = srcSize;
        this.filterEnabled = true;

        // The width sits in the high 32 bits and the height in the low 32 bits, so a 100×50 region
        // is (100L << 32) | 50. Both must be non-negative and fit inside the bitmap, or the
        // requirement fails.
        int width = (int) (srcSize >> 32);

        if (width >= 0) {

            int height = (int) (srcSize & 4294967295L);

            if (height >= 0 && width <= image.bitmap.getWidth() && height <= image.bitmap.getHeight()) {

                this.size = srcSize;

                this.alpha = 1.0f;
                return;
            }
        }

        Debugger.require("Failed requirement.");
        throw null;
    }

    @Override
    public final void applyAlpha(float alpha) {

        this.alpha = alpha;
    }

    @Override
    public final void applyColorFilter(ColorFilter colorFilter) {

        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {

        return RangeMath.normalize(this.size);
    }

    @Override
    public final void onDraw(DrawScope drawScope) {

        // The scope size holds two float bit patterns, and each is rounded to an int and repacked
        // the same way. A 99.6×50.4 scope gives a 100×50 destination.
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL;

        float alpha = this.alpha;

        ColorFilter colorFilter = this.colorFilter;

        // The flag maps to quality 1, which toString calls "Low", or to 0, which it calls "None".
        int filterQuality = this.filterEnabled ? 1 : 0;

        DrawScope.drawImageDefault(drawScope, this.image, this.srcSize, dstSize, alpha, colorFilter, filterQuality, 328);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {

            return true;
        }

        if (!(other instanceof BitmapPainter)) {

            return false;
        }

        BitmapPainter bitmapPainter = (BitmapPainter) other;

        // Only the image, the source size and the filter flag are compared, so painters that
        // differ just in alpha or color filter are equal.
        if (EqualityUtil.areEqual(this.image, bitmapPainter.image) && PackedSize.areEqual(0L, 0L)
                && PackedSize.areEqual(this.srcSize, bitmapPainter.srcSize)
                && this.filterEnabled == bitmapPainter.filterEnabled) {

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {

        // The hash folds a zero offset, then srcSize, into the image hash and adds the filter
        // flag, which are the same fields equals compares.
        int offsetHash = ColorMath.hashLong(0L, this.image.hashCode() * 31, 31);

        int sizeHash = ColorMath.hashLong(this.srcSize, offsetHash, 31);

        return Integer.hashCode(this.filterEnabled ? 1 : 0) + sizeHash;
    }

    @Override
    public final String toString() {

        String srcOffsetText = PackedSize.format(0L);

        String srcSizeText = IntSize.format(this.srcSize);

        int filterQuality = this.filterEnabled ? 1 : 0;

        String filterQualityName = filterQuality == 0 ? "None" : filterQuality == 1 ? "Low" : filterQuality == 2 ? "Medium" : filterQuality == 3 ? "High" : "Unknown";

        return "BitmapPainter(image=" + this.image + ", srcOffset=" + srcOffsetText + ", srcSize=" + srcSizeText + ", filterQuality=" + filterQualityName + ")";
    }
}
