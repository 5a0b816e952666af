// Stand-in for Compose UI's Placeable.PlacementScope (renamed into package unnamed).
package unnamed;

/**
 * The scope a placement block runs in. place puts a placeable at x,y of its parent; placeRelative
 * mirrors x in right-to-left layouts; placeWithLayer is place (layers are not modelled).
 */
public interface DrawNode {
    default LayoutDirection getDirection() {
        return LayoutDirection.Ltr;
    }

    default int getParentWidth() {
        // Defaults to 0 here, which turns off mirroring in placeRelative, while Compose's
        // PlacementScope always supplies the parent width.
        return 0;
    }

    default void markPlaced(MeasuredItem placeable) {
    }

    static void place(DrawNode scope, MeasuredItem placeable, int x, int y) {
        scope.markPlaced(placeable);
        placeable.placeAt(PackedSize.add(PackedSize.pack(x, y), placeable.offset), 0.0f, null);
    }

    static void placeRelative(DrawNode scope, MeasuredItem placeable, int x, int y) {
        if (scope.getDirection() == LayoutDirection.Rtl && scope.getParentWidth() != 0) {
            x = scope.getParentWidth() - placeable.width - x;
        }
        place(scope, placeable, x, y);
    }

    static void placeWithLayer(DrawNode scope, MeasuredItem placeable, int x, int y) {
        place(scope, placeable, x, y);
    }
}
