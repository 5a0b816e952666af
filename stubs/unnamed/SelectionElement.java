// Stand-in for Compose foundation's selection container modifier element (renamed into package unnamed).
package unnamed;

public final class SelectionElement extends ModifierElement {
    public final SelectableState state;
    public final SelectionMode mode;
    public final Alignment orientation;

    public SelectionElement(SelectableState state, SelectionMode mode, Alignment orientation) {
        this.state = state;
        this.mode = mode;
        this.orientation = orientation;
    }
}
