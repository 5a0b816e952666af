// Stand-in for Compose foundation's item-provider lambda (renamed into package unnamed).
package unnamed;

/** Reads the current item provider out of a state. */
public final class ReadRequest implements ComposeNode {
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
