// Stand-in for Compose's PopupPositionProvider (renamed into package unnamed).
package unnamed;

public interface PopupPositioner {
    /** Sizes and the result are packed as x (or width) in the high 32 bits and y in the low 32. */
    long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
