// Stand-in for Material3's SheetState (renamed into package unnamed).
package unnamed;

public class SheetState {
    public final AnchoredState anchoredState;

    public SheetState(AnchoredState anchoredState) {
        this.anchoredState = anchoredState;
    }
}
