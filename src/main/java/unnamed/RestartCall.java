package unnamed;

/** Restart lambda of AccountScreens.LoginScreen: composes it again with the same callback. */
public final class RestartCall implements Action {
    public final ComposeNode onDone;
    public final int changed;
    public final byte kind;

    public RestartCall(ComposeNode onDone, int changed, byte kind) {
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        AccountScreens.LoginScreen(onDone, (Composer) composer, IntBoxes.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
