package unnamed;

/** A profile was picked (or created): show the app instead of the profile picker. */
public final class LoginRetry implements ComposeNode {
    public final MutableState hasComputer;
    public final MutableState showPairing;
    public final byte kind;

    public LoginRetry(MutableState hasComputer, MutableState showPairing, byte kind) {
        this.hasComputer = hasComputer;
        this.showPairing = showPairing;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.hasComputer.setValue(Boolean.TRUE);
        this.showPairing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
