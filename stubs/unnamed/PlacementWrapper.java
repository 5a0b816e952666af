// Stand-in for Compose foundation's UnionInsets (renamed into package unnamed).
package unnamed;

/** The larger of two insets on each side. */
public final class PlacementWrapper implements InsetSource {
    public final InsetSource first;
    public final InsetSource second;

    public PlacementWrapper(InsetSource first, InsetSource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getLeft(MeasuringScope density, LayoutDirection direction) {
        return Math.max(first.getLeft(density, direction), second.getLeft(density, direction));
    }

    @Override
    public int getTop(MeasuringScope density) {
        return Math.max(first.getTop(density), second.getTop(density));
    }

    @Override
    public int getRight(MeasuringScope density, LayoutDirection direction) {
        return Math.max(first.getRight(density, direction), second.getRight(density, direction));
    }

    @Override
    public int getBottom(MeasuringScope density) {
        return Math.max(first.getBottom(density), second.getBottom(density));
    }
}
