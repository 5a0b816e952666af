// Stand-in for the owner of a Compose Modifier.Node that an ItemHolder element wraps (renamed into package unnamed).
package unnamed;

/** Owns the node that ItemHolder.create() hands out; null until something sets it. */
public abstract class ItemSource {
    public LayoutModifierNode node;
}
