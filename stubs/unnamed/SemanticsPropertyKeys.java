// Stand-in for Compose UI's SemanticsProperties holder (renamed into package unnamed).
package unnamed;

public final class SemanticsPropertyKeys {
    /** The boolean property VectorConverterFactory kind 8 sets (Compose's IsTraversalGroup-style flag). */
    public static final SemanticsProperty isTraversalGroup = new SemanticsProperty("TraversalGroup");
    /** Set to hide a node from accessibility (Compose's InvisibleToUser). */
    public static final SemanticsProperty invisibleToUser = new SemanticsProperty("InvisibleToUser");

    public static final SemanticsProperty scrollActionKey = new SemanticsProperty("ScrollAction");
    public static final SemanticsProperty verticalScrollRangeKey = new SemanticsProperty("VerticalScrollAxisRange");
    public static final SemanticsProperty horizontalScrollRangeKey = new SemanticsProperty("HorizontalScrollAxisRange");
    public static final SemanticsProperty collectionInfoKey = new SemanticsProperty("CollectionInfo");

    private SemanticsPropertyKeys() {
    }
}
