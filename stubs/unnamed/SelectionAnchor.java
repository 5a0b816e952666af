// Stand-in for Compose foundation's Selection.AnchorInfo (direction, offset, selectable id): only what its callers use.
package unnamed;

public final class SelectionAnchor {
    public SelectionAnchor(TextDirection direction, int offset, long selectableId) {
    }
}
