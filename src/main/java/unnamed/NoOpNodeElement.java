/*
 * Singleton modifier element whose nodes are new NoOpNode instances. update does nothing, and
 * equality and hashing are by identity, so only INSTANCE equals INSTANCE.
 */
package unnamed;

public final class NoOpNodeElement extends ModifierElement {
    public static final NoOpNodeElement INSTANCE = new NoOpNodeElement();

    @Override
    public final LayoutModifierNode create() {
        return new NoOpNode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void update(LayoutModifierNode node) {
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
