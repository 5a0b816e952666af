// Stand-in for Compose UI's DelegatableNode helpers (renamed into package unnamed).
package unnamed;

public final class Tail {
    private Tail() {
    }

    public static FocusModifier focusModifierOf(FocusNode node) {
        return node.modifier;
    }
}
