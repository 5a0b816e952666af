// Stand-in for Compose foundation's selection gesture modifier element (renamed into package unnamed).
package unnamed;

public final class GestureElement extends ModifierElement {
    public final GestureKey key;
    public final DragStartHandler onDragStart;
    public final DragHandler onDrag;
    public final TapHandler onTap;

    public GestureElement(GestureKey key, DragStartHandler onDragStart, DragHandler onDrag, TapHandler onTap) {
        this.key = key;
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onTap = onTap;
    }
}
