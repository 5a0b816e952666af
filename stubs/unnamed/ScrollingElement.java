// Stand-in for Compose foundation's ScrollableElement (scroll gestures of scrollable()) (renamed into package unnamed).
package unnamed;

/** The gesture part of a scroll container; drags are handled by the host's hit test (see ModifierExt.verticalScroll). */
public final class ScrollingElement extends ModifierElement {
    public final OverscrollHandler overscroll;
    public final IntoViewSpec bringIntoView;
    public final FlingPolicy fling;
    public final InteractionSink interactions;
    public final Alignment orientation;
    public final ScrollableTarget state;
    public final boolean enabled;
    public final boolean reverse;

    public ScrollingElement(OverscrollHandler overscroll, IntoViewSpec bringIntoView, FlingPolicy fling, InteractionSink interactions,
                            Alignment orientation, ScrollableTarget state, boolean enabled, boolean reverse) {
        this.overscroll = overscroll;
        this.bringIntoView = bringIntoView;
        this.fling = fling;
        this.interactions = interactions;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverse = reverse;
    }
}
