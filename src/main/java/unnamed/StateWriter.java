package unnamed;

/** A text field's onValueChange or a nav bar tap: the typed text (name, e-mail, password, new profile name) or the tapped route becomes the state's value. */
public final class StateWriter implements ExecContext {
    public final MutableState state;
    public final byte kind;

    public StateWriter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
