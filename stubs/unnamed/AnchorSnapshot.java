// Stand-in for Compose foundation's AnchoredDraggableState anchors-and-value pair (renamed into package unnamed).
package unnamed;

public final class AnchorSnapshot {
    public final Object value;

    public AnchorSnapshot(AnchorMap anchors, Object value) {
        this.value = value;
    }
}
