// Stand-in for Compose UI's DelegatableNode helpers (renamed into package unnamed).
package unnamed;

public final class Tail {
    private Tail() {
    }

    public static Owner requireOwner(LayoutModifierNode node) {
        return node.layoutNode.owner;
    }

    public static android.view.View requireHostView(LayoutModifierNode node) {
        return (android.view.View) requireOwner(node);
    }

    public static FocusModifier focusModifierOf(FocusNode node) {
        return node.modifier;
    }
}
