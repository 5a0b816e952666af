package unnamed;

/** Restart lambda of AccountScreens.ProfilePicker: composes it again with the same callbacks. */
public final class RestartCallPair implements Action {
    public final ComposeNode onPicked;
    public final ComposeNode onBack;
    public final int changed;
    public final byte kind;

    public RestartCallPair(ComposeNode onPicked, ComposeNode onBack, int changed, byte kind) {
        this.onPicked = onPicked;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        AccountScreens.ProfilePicker(onPicked, onBack, (Composer) composer, IntBoxes.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
