package unnamed;

public interface LayoutOwner extends OwnerScope {
    int getDepth();

    void invalidate();

    Object getLayoutItem();

    void addListener(Object listener);

    Object getCoordinates();

    /**
     * Parents are LayoutOwners too, so owners chain upward through getParent.
     */
    LayoutOwner getParent();

    void release();

    void requestLayout();
}
