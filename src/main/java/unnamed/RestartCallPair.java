package unnamed;

/** Restart lambda of AccountScreens.ProfilePicker: composes it again with the same callbacks. */
public final class RestartCallPair implements Action {
    public final ComposeNode first;
    public final ComposeNode second;
    public final int changed;
    public final byte kind;

    public RestartCallPair(ComposeNode first, ComposeNode second, int changed, byte kind) {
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
