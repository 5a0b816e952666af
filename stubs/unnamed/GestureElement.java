// Stand-in for Compose foundation's selection gesture modifier element (renamed into package unnamed).
package unnamed;

public final class GestureElement extends ModifierElement {
    public GestureElement(GestureKey key, DragStartHandler onDragStart, DragHandler onDrag, TapHandler onTap) {
    }
}
