// Stand-in for Compose foundation's selection container modifier element (renamed into package unnamed).
package unnamed;

public final class SelectionElement extends ModifierElement {
    public final Alignment orientation;

    public SelectionElement(SelectableState state, SelectionMode mode, Alignment orientation) {
        this.orientation = orientation;
    }
}
