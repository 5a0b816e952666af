// Stand-in for Compose UI's Owner (the host view as seen by layout nodes) (renamed into package unnamed).
package unnamed;

public interface Owner {
    default DefaultFocusController getFocusOwner() {
        return null;
    }

    default boolean getShowLayoutBounds() {
        return false;
    }

    /** The draw scope shared by the tree's draw modifiers (LayoutNodeDrawScope). */
    default DelegatingDrawScope getSharedDrawScope() {
        return OwnerLookup.SHARED_DRAW_SCOPE;
    }

    /** Asks the host for a new measure, layout and draw. */
    default void requestLayout() {
    }

    Owner NONE = new Owner() {
    };
}
