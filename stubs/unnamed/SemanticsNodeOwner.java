// Stand-in for Compose UI's SemanticsModifierNode: only what the first-commit files call.
package unnamed;

public interface SemanticsNodeOwner {
    void applySemantics(SemanticsSink sink);

    default boolean isClippingEnabled() {
        return false;
    }
}
