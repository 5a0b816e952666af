/*
 * Function1 with two behaviours chosen by kind. Kind 0 wraps a given Function0 in a StateNode,
 * pairing it with a kind-1 StateUpdater that shares the same source and holder. Any other kind
 * converts a packed coordinate pair through source and stores the result in holder as a
 * Constraints.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final byte kind;
    public final LayoutParams source;
    public final MutableState holder;

    public StateUpdater(LayoutParams source, MutableState holder, byte kind) {
        this.kind = kind;
        this.source = source;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        MutableState holder = this.holder;
        LayoutParams source = this.source;
        switch (kind) {
            case 0:
                Function0 composeNode = (Function0) obj;
                CoroutineKeys key = CoroutineKeys.defaultKey;
                NextIdFunction info = new NextIdFunction(composeNode, (byte) 4);
                StateUpdater stateUpdater = new StateUpdater(source, holder, (byte) 1);
                return new StateNode(info, stateUpdater, key);
            default:
                IntPair intPair = (IntPair) obj;
                // Each half is converted on its own: converted y fills the upper 32 bits, and
                // converted x, masked so a negative value cannot spread sign bits, fills the
                // lower; e.g. y 3 and x 5 pack to 0x0000000300000005.
                int convertedY = source.convert(PackedSize.y(intPair.packed));
                long packed = intPair.packed;
                holder.setValue(new Constraints(((long) convertedY << 32) | (4294967295L & ((long) source.convert(PackedSize.x(packed))))));
                return Unit.INSTANCE;
        }
    }
}
