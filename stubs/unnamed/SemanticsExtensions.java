// Stand-in for Compose UI's SemanticsPropertiesKt (semantics setters) (renamed into package unnamed).
package unnamed;

public final class SemanticsExtensions {
    /** The delegated properties of the semantics receiver, by index. */
    public static final PropertyRef[] properties = new PropertyRef[0];

    private SemanticsExtensions() {
    }

    /** Marks the node as a traversal group. */
    public static void configure(SemanticsSink sink) {
        sink.set(SemanticsPropertyKeys.KEY, Boolean.TRUE);
    }
}
