package unnamed;

/** Restart lambda of SettingsScreen.SettingsContent: recomposes it with the same arguments. */
public final class SettingsScreenRestart implements Action {
    public final ComposeNode onSwitchPerson;
    public final ComposeNode onSignOut;
    public final int changed;
    public final byte kind;

    public SettingsScreenRestart(ComposeNode onSwitchPerson, ComposeNode onSignOut, int changed, byte kind) {
        this.onSwitchPerson = onSwitchPerson;
        this.onSignOut = onSignOut;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SettingsScreen.SettingsContent(this.onSwitchPerson, this.onSignOut, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
