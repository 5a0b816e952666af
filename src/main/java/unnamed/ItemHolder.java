/*
 * Modifier element that returns the node already held by its ItemSource instead of building one;
 * update does nothing, equality is identity, and the hash follows the node.
 */
package unnamed;

public final class ItemHolder extends ModifierElement {
    public final ItemSource holder;

    public ItemHolder(ItemSource holder) {
        this.holder = holder;
    }

    @Override
    public LayoutModifierNode create() {
        return holder.node;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public void update(LayoutModifierNode elem) {
    }

    @Override
    public int hashCode() {
        return holder.node.hashCode();
    }
}
