// Stand-in for Compose UI's SemanticsModifierNode: only what its callers use.
package unnamed;

public interface SemanticsNodeOwner {
    void applySemantics(SemanticsSink sink);

    default boolean isClippingEnabled() {
        return false;
    }
}
