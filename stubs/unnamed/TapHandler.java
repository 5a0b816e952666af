// Stand-in for a selection tap callback (renamed into package unnamed).
package unnamed;

public final class TapHandler {
    public final SelectionController controller;
    public final byte kind;

    public TapHandler(SelectionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
