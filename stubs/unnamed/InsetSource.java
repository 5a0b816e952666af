// Stand-in for Compose foundation's WindowInsets (renamed into package unnamed).
package unnamed;

/** Insets in pixels on each side. */
public interface InsetSource {
    int getLeft(MeasuringScope density, LayoutDirection direction);

    int getTop(MeasuringScope density);

    int getRight(MeasuringScope density, LayoutDirection direction);

    int getBottom(MeasuringScope density);

    InsetSource NONE = new WindowInsetsSpec(0);
}
