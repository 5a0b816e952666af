// Stand-in for Compose UI's placement lambda that places a list of placeables at 0,0 (renamed into package unnamed).
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places every placeable of the list at 0,0 of the parent. */
public final class PlaceablesPlacer implements Function1 {
    public final List placeables;
    public final byte kind;

    public PlaceablesPlacer(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    public PlaceablesPlacer(MeasuredItem single) {
        this(Collections.singletonList(single), (byte) 0);
    }

    @Override
    public Object invoke(Object scope) {
        DrawNode placement = (DrawNode) scope;
        for (int i = 0; i < placeables.size(); i++) {
            DrawNode.place(placement, (MeasuredItem) placeables.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
