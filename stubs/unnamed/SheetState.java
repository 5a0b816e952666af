// Stand-in for Material3's SheetState (renamed into package unnamed).
package unnamed;

public class SheetState {
    public final AnchoredState anchoredState;

    public SheetState(AnchoredState anchoredState) {
        this.anchoredState = anchoredState;
    }

    public boolean isVisible() {
        return anchoredState.currentValue.getValue() != SheetValue.Hidden;
    }

    public Object getTargetValue() {
        return new LazyValueProvider(anchoredState, (byte) 0).invoke();
    }

    public void show() {
        anchoredState.animateTo(anchoredState.anchors().hasAnchorFor(SheetValue.PartiallyExpanded) ? SheetValue.PartiallyExpanded : SheetValue.Expanded);
    }

    /**
     * Unlike Material3, whose hide throws when the hidden state is skipped, this has no such
     * check.
     */
    public void hide() {
        anchoredState.animateTo(SheetValue.Hidden);
    }
}
