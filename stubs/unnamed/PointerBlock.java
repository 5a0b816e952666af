// Stand-in for a Compose pointerInput block of the selection gestures (renamed into package unnamed).
package unnamed;

public final class PointerBlock {
    public final SelectionController controller;
    public final byte kind;

    public PointerBlock(SelectionController controller, Object continuation, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
