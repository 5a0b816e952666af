// Stand-in for Compose foundation's padding placement lambda (renamed into package unnamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places one placeable at (x, y); kind 1 places it relative (mirrored in right-to-left). */
public final class PaddingPlacement implements Function1 {
    public final MeasuredItem placeable;
    public final int x;
    public final int y;
    public final byte kind;

    public PaddingPlacement(MeasuredItem placeable, int x, int y, byte kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 1) {
            DrawNode.placeRelative((DrawNode) scope, placeable, x, y);
        } else {
            DrawNode.place((DrawNode) scope, placeable, x, y);
        }
        return Unit.INSTANCE;
    }
}
