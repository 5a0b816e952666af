// Stand-in for Compose UI's ComposeUiNode.Companion (renamed into package unnamed); only referenced, never used.
package unnamed;

public final class UiNodes {
    public static final UiNodes INSTANCE = new UiNodes();

    private UiNodes() {
    }
}
