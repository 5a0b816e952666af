// Stand-in for a selection drag-start callback (renamed into package unnamed).
package unnamed;

public final class DragStartHandler {
    public final SelectionController controller;

    public DragStartHandler(SelectionController controller, Object continuation) {
        this.controller = controller;
    }
}
