package unnamed;

/**
 * Kind 0 builds a StateNode around a kind 1 updater sharing the same source and holder. Any other
 * kind treats its argument as an IntPair.
 */
public final class StateUpdater implements ExecContext {
    public final byte kind;
    public final LayoutParams source;
    public final MutableState holder;

    public StateUpdater(LayoutParams layoutParams, MutableState mutableState, byte b) {
        this.kind = b;
        this.source = layoutParams;
        this.holder = mutableState;
    }

    @Override // unnamed.ExecContext
    public final Object invoke(Object obj) {
        byte b = this.kind;
        MutableState mutableState = this.holder;
        LayoutParams layoutParams = this.source;
        switch (b) {
            case 0:
                ComposeNode composeNode = (ComposeNode) obj;
                CoroutineKeys key = CoroutineKeys.defaultKey;
                NextIdFunction nodeWrapper = new NextIdFunction(composeNode, (byte) 4);
                StateUpdater stateUpdater = new StateUpdater(layoutParams, mutableState, (byte) 1);
                SemanticsProperty prop = SemanticsPropertyKeys.property;
                return new StateNode(nodeWrapper, stateUpdater, key);
            default:
                IntPair intPair = (IntPair) obj;
                int convert = layoutParams.convert(PackedSize.y(intPair.packed));
                long j = intPair.packed;
                // The converted second goes in the high 32 bits and the converted first in the low
                // 32 bits. The mask stops a negative low value from sign-extending over the high
                // half. For example, second 3 and first 5 give (3L << 32) | 5.
                mutableState.setValue(new Constraints(((long) convert << 32) | (4294967295L & ((long) layoutParams.convert(PackedSize.x(j))))));
                return Unit.INSTANCE;
        }
    }
}
