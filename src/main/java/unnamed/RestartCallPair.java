package unnamed;

/** Restart lambda of AccountScreens.ProfilePicker: composes it again with the same callbacks. */
public final class RestartCallPair implements Action {
    public final Callback first;
    public final Callback second;
    public final int changed;
    public final byte kind;

    public RestartCallPair(Callback first, Callback second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        AccountScreens.ProfilePicker(first, second, (Composer) composer, IntBoxes.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
