package unnamed;

public interface LayoutOwner extends OwnerScope {
    int getDepth();

    void invalidate();

    LayoutItem getLayoutItem();

    void addListener(LayoutListener listener);

    Coordinates getCoordinates();

    /**
     * Parents are LayoutOwners too, so owners chain upward through getParent.
     */
    LayoutOwner getParent();

    void release();

    void requestLayout();
}
