/*
 * Publishes scroll semantics for a scrolling node. The constructor builds the scroll action and
 * calls initializeScrollers, which builds the axis range from two tagged lambdas and a reverse
 * scroll action only when reverseScrolling is set. applySemantics writes the scroll action and the
 * range under the vertical or horizontal key, chosen by orientation. It also writes the reverse
 * action when present, a scroll-to-index action and collection info from the scroll state's value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollableNode extends LayoutModifierNode implements SemanticsNodeOwner {
    public Function0 density;
    public ScrollState scrollState;
    public Alignment orientation;
    public boolean reverseScrolling;
    public final ScrollAction scrollAction;
    public ScrollAxisRange scrollAxisRange;
    /**
     * Null unless reverseScrolling was true at the last initializeScrollers call, so changing the
     * flag has no effect until that method runs again.
     */
    public ScrollAction reverseScrollAction;

    public ScrollableNode(final Function0 density, final ScrollState scrollState, final Alignment orientation, final boolean reverseScrolling) {
        this.density = density;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverseScrolling = reverseScrolling;
        this.scrollAction = new ScrollAction(this, (byte)0);
        this.initializeScrollers();
    }

    @Override
    public final boolean isClippingEnabled() {
        // Always false, so this node never asks for its content to be clipped.
        return false;
    }

    public final void initializeScrollers() {
        this.scrollAxisRange = new ScrollAxisRange(new ScrollAxisLambda(this, (byte)0), new ScrollAxisLambda(this, (byte)1));
        this.reverseScrollAction = (this.reverseScrolling ? new ScrollAction(this, (byte)1) : null);
    }

    @Override
    public final void applySemantics(final SemanticsSink semanticsSink) {
        SemanticsExtensions.init(semanticsSink);
        final ScrollAction scrollAction = this.scrollAction;
        semanticsSink.set(SemanticsPropertyKeys.scrollActionKey, scrollAction);
        // Only Vertical selects the vertical range key; every other orientation publishes the
        // range as horizontal.
        if (this.orientation == Alignment.Vertical) {
            final ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
            // The range is set in the constructor, so this branch only throws if a caller has
            // cleared the field.
            if (scrollAxisRange == null) {
                EqualityUtil.throwUninitialized("scrollAxisRange");
                throw null;
            }
            final SemanticsProperty verticalScrollRangeKey = SemanticsPropertyKeys.verticalScrollRangeKey;
            verticalScrollRangeKey.getClass();
            semanticsSink.set(verticalScrollRangeKey, scrollAxisRange);
        }
        else {
            final ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
            if (scrollAxisRange == null) {
                EqualityUtil.throwUninitialized("scrollAxisRange");
                throw null;
            }
            final SemanticsProperty horizontalScrollRangeKey = SemanticsPropertyKeys.horizontalScrollRangeKey;
            horizontalScrollRangeKey.getClass();
            semanticsSink.set(horizontalScrollRangeKey, scrollAxisRange);
        }
        final ScrollAction reverseScrollAction = this.reverseScrollAction;
        if (reverseScrollAction != null) {
            semanticsSink.set(SemanticsActions.scrollBy, new AccessibilityAction(null, reverseScrollAction));
        }
        final ScrollAxisLambda indexLambda = new ScrollAxisLambda(this, (byte)2);
        semanticsSink.set(SemanticsActions.scrollToIndex, new AccessibilityAction(null, new ScrollToIndexLambda(indexLambda, (byte)14)));
        final ScrollState scrollState = this.scrollState;
        scrollState.getClass();
        // The collection info is built from the scroll state's current value and 1, and it is
        // rebuilt on each semantics pass.
        final CollectionInfo collectionInfo = new CollectionInfo(scrollState.value, 1);
        final SemanticsProperty collectionInfoKey = SemanticsPropertyKeys.collectionInfoKey;
        collectionInfoKey.getClass();
        semanticsSink.set(collectionInfoKey, collectionInfo);
    }
}
