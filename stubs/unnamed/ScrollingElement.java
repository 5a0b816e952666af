// Stand-in for Compose foundation's ScrollableElement (scroll gestures of scrollable()) (renamed into package unnamed).
package unnamed;

/** The gesture part of a scroll container; drags are handled by the host's hit test (see ModifierExt.verticalScroll). */
public final class ScrollingElement extends ModifierElement {
    public final Alignment orientation;
    public final boolean enabled;

    public ScrollingElement(OverscrollHandler overscroll, IntoViewSpec bringIntoView, FlingPolicy fling, InteractionSink interactions,
                            Alignment orientation, ScrollableTarget state, boolean enabled, boolean reverse) {
        // Only orientation and enabled are kept; every other argument is dropped.
        this.orientation = orientation;
        this.enabled = enabled;
    }
}
