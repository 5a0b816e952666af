// Stand-in for Compose UI graphics' DrawContext (renamed into package unnamed).
package unnamed;

/** Where a DrawScopeImpl draws: its canvas, size, density and direction live in the scope's params. */
public final class DrawContext {
    /** The DrawScopeImpl this context belongs to. */
    public final Object drawScope;
    /** The graphics layer being drawn into (layers are not modelled; may be null). */
    public Object drawState;

    public DrawContext(DrawScopeImpl drawScope) {
        this.drawScope = drawScope;
    }

    private DrawParams params() {
        return ((DrawScopeImpl) drawScope).params;
    }

    public DrawTarget canvas() {
        return params().canvas;
    }

    public void setCanvas(DrawTarget canvas) {
        params().canvas = canvas;
    }

    public long size() {
        return params().size;
    }

    public void setSize(long size) {
        params().size = size;
    }

    public void setDensity(LayoutParams density) {
        params().density = density;
    }

    public void setLayoutDirection(LayoutDirection direction) {
        params().layoutDirection = direction;
    }
}
