package unnamed;

/** Restart lambda of SettingsScreen.SettingsContent: recomposes it with the same arguments. */
public final class SettingsScreenRestart implements Action {
    public final ComposeNode origin;
    public final ComposeNode onBack;
    public final int changed;
    public final byte kind;

    public SettingsScreenRestart(ComposeNode origin, ComposeNode onBack, int changed, byte kind) {
        this.origin = origin;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SettingsScreen.SettingsContent(this.origin, this.onBack, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
