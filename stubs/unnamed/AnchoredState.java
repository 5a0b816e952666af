// Stand-in for Compose foundation's AnchoredDraggableState (renamed into package unnamed).
package unnamed;

public class AnchoredState {
    /** Holds the current SheetValue. */
    public final MutableState currentValue;

    public AnchoredState(MutableState currentValue) {
        this.currentValue = currentValue;
    }
}
