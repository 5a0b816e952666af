package unnamed;

/** The login form's Entrar / Criar conta switch: stores the choice and clears the error. */
public final class StateToggle implements ExecContext {
    public final MutableState target;
    public final MutableState error;
    public final byte kind;

    public StateToggle(MutableState target, MutableState error, byte kind) {
        this.target = target;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        target.setValue(value);
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
