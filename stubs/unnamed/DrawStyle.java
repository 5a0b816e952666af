// Stand-in for Compose UI graphics' DrawStyle (Fill / Stroke) (renamed into package unnamed).
package unnamed;

/** Fill when width is 0, else a stroke of width px with the given cap (0 butt, 1 round, 2 square). */
public final class DrawStyle {
    public static final DrawStyle FILL = new DrawStyle(0f, 0);

    public final float width;
    public final int cap;

    public DrawStyle(float width, int cap) {
        this.width = width;
        this.cap = cap;
    }

    public static DrawStyle stroke(float width) {
        return new DrawStyle(width, 0);
    }

    public boolean isStroke() {
        // Width 0 means fill here, while Compose's Stroke(0f) is a hairline stroke.
        return width > 0f;
    }
}
