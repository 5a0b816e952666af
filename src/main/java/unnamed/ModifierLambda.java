/*
 * Placement callback that places one measured child at the origin of the DrawNode passed in as
 * scope, with kind choosing the placement call. Kinds 0, 5, 9, 10 and 12 use place, and kind 7
 * uses placeWithLayer. Kind 4 mirrors the position by hand, and every other kind uses
 * placeRelative. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModifierLambda implements Function1 {
    public final byte kind;
    public final MeasuredItem placeable;

    public ModifierLambda(MeasuredItem placeable, byte kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object scope) {
        byte kind = this.kind;
        MeasuredItem placeable = this.placeable;
        DrawNode node = (DrawNode) scope;
        switch (kind) {
            case 0:
                DrawNode.place(node, placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                DrawNode.placeRelative(node, placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                DrawNode.placeRelative(node, placeable, 0, 0);
                return Unit.INSTANCE;
            case 3:
                DrawNode.placeRelative(node, placeable, 0, 0);
                return Unit.INSTANCE;
            case 4:
                // In right-to-left with a nonzero parent width, x is the parent width minus the
                // child width, held in the high 32 bits. For example, parent 300 and child 100
                // give x 200. In left-to-right, or when the parent width is 0, x stays 0.
                if (!(node.getDirection() == LayoutDirection.Ltr || node.getParentWidth() == 0)) {
                    // x espelhado na metade alta do valor empacotado
                    long packedValue = (long) (node.getParentWidth() - placeable.width) << 32;
                    // In both branches markPlaced runs before placeAt. The computed position is
                    // combined with the child's own offset through PackedSize.add.
                    node.markPlaced(placeable);
                    placeable.placeAt(PackedSize.add(packedValue, placeable.offset), 0.0f, null);
                } else {
                    node.markPlaced(placeable);
                    placeable.placeAt(PackedSize.add(0L, placeable.offset), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 5:
                DrawNode.place(node, placeable, 0, 0);
                return Unit.INSTANCE;
            case 6:
                DrawNode.placeRelative(node, placeable, 0, 0);
                return Unit.INSTANCE;
            case 7:
                DrawNode.placeWithLayer(node, placeable, 0, 0);
                return Unit.INSTANCE;
            case 8:
                DrawNode.placeRelative(node, placeable, 0, 0);
                return Unit.INSTANCE;
            case 9:
                DrawNode.place(node, placeable, 0, 0);
                return Unit.INSTANCE;
            case 10:
                DrawNode.place(node, placeable, 0, 0);
                return Unit.INSTANCE;
            case 11:
                DrawNode.placeRelative(node, placeable, 0, 0);
                return Unit.INSTANCE;
            case 12:
                DrawNode.place(node, placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                DrawNode.placeRelative(node, placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
