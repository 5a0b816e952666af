// Stand-in for Compose foundation's item-provider lambda (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function0;

/** Reads the current item provider out of a state. */
public final class ReadRequest implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ReadRequest(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
