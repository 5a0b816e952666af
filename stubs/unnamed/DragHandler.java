// Stand-in for a selection drag callback (renamed into package unnamed).
package unnamed;

public final class DragHandler {
    public final SelectionController controller;
    public final byte kind;

    public DragHandler(SelectionController controller, Object continuation, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
