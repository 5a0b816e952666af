// Stand-in for Compose UI's Placeable (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A measured thing: width/height are the measured size clamped into the constraints; offset is
 * the shift that centres an oversized measurement inside them (apparent-to-real offset).
 */
public abstract class MeasuredItem {
    public int width;
    public int height;
    public long offset;
    /** Measured (unclamped) width << 32 | height. */
    public long measuredSize;
    public long measurementConstraints;

    protected final void setMeasuredSize(int w, int h) {
        measuredSize = PackedSize.pack(w, h);
        width = PackedConstraints.constrainWidth(w, measurementConstraints);
        height = PackedConstraints.constrainHeight(h, measurementConstraints);
        offset = PackedSize.pack((width - w) / 2, (height - h) / 2);
    }

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
