// Stand-in for Compose UI graphics' Painter (renamed into package unnamed).
package unnamed;

/** Something drawable at a given size (BitmapPainter in the first commit is one). */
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

    /** Draws into the scope's canvas at size (packed floats) with the given alpha and filter. */
    public final void draw(DrawScope scope, long size, float alpha, ColorFilter colorFilter) {
        applyAlpha(alpha);
        applyColorFilter(colorFilter);
        DrawContext context = scope.getDrawContext();
        long previous = context.size();
        context.setSize(size);
        try {
            onDraw(scope);
        } finally {
            context.setSize(previous);
        }
    }
}
