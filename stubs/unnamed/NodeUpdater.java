// Stand-in for Compose runtime's Updater (Updater.set / SetCompositeKeyHash) (renamed into package unnamed).
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Applies value through key to the node of the composer's innermost open node group. */
    public static void set(NodeSetter key, Composer composer, Object value) {
        LayoutNode node = composer.currentNode();
        if (node != null) {
            // This stub applies the value on every call, while Compose's Updater.set applies it
            // only when inserting or when the value changed.
            key.apply(node, value);
        }
    }

    /** The inlined SetCompositeKeyHash step; the key hash is set through set() already. */
    public static void commitKeyHash(Composer composer) {
    }

    /** SetCompositeKeyHash with its key: sets the hash on the current node. */
    public static void setKeyHash(int keyHash, Composer composer, NodeSetter key, Composer sameComposer) {
        set(key, composer, keyHash);
    }
}
