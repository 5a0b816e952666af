// Stand-in for Compose foundation's WindowInsets.statusBars/navigationBars/... (renamed into package unnamed).
package unnamed;

/**
 * The window's insets of one kind, read from what the host view last received
 * (LayoutNode.windowInsets: left, top, right, bottom in px; zero under Robolectric unless set).
 * Kind bits: 1 status bars (top), 2 navigation bars (bottom and sides), 3 system bars / safe drawing.
 */
public final class WindowInsetsSpec implements InsetSource {
    public final int kind;

    public WindowInsetsSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public int getLeft(MeasuringScope density, LayoutDirection direction) {
        // Every kind with bit 2 reads the same shared array, so navigation bars and system bars
        // report identical sides, whereas Compose reads each inset type separately from the
        // window.
        return (kind & 2) != 0 ? LayoutNode.windowInsets[0] : 0;
    }

    @Override
    public int getTop(MeasuringScope density) {
        return (kind & 1) != 0 ? LayoutNode.windowInsets[1] : 0;
    }

    @Override
    public int getRight(MeasuringScope density, LayoutDirection direction) {
        return (kind & 2) != 0 ? LayoutNode.windowInsets[2] : 0;
    }

    @Override
    public int getBottom(MeasuringScope density) {
        return (kind & 2) != 0 ? LayoutNode.windowInsets[3] : 0;
    }
}
