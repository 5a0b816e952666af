// Stand-in for Compose UI's SemanticsPropertiesKt (semantics setters) (renamed into package unnamed).
package unnamed;

public final class SemanticsExtensions {
    private SemanticsExtensions() {
    }

    /** Touches the semantics properties before a node sets its own (ScrollableNode). */
    public static void init(SemanticsSink sink) {
    }

    /** Marks the node as a traversal group. */
    public static void configure(SemanticsSink sink) {
        sink.set(SemanticsPropertyKeys.isTraversalGroup, Boolean.TRUE);
    }
}
