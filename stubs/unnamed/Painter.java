// Stand-in for Compose UI graphics' Painter (renamed into package unnamed).
package unnamed;

/** Something drawable at a given size (BitmapPainter is one). */
public abstract class Painter {
    public float alpha = 1f;
    public ColorFilter colorFilter;

    /** Natural size as packed floats (Size); unspecified painters fill what they are given. */
    public abstract long getIntrinsicSize();

    /** Draws at scope.getSize(). */
    public abstract void onDraw(DrawScope scope);

    public void applyAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
