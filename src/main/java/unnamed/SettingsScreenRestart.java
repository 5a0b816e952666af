/*
 * Holds SettingsContent's two callbacks and saved flags, so the settings screen can be composed
 * again with exactly the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of SettingsScreen.SettingsContent: recomposes it with the same arguments. */
public final class SettingsScreenRestart implements Function2 {
    public final Function0 onSwitchPerson;
    public final Function0 onSignOut;
    public final int changed;
    public final byte kind;

    public SettingsScreenRestart(Function0 onSwitchPerson, Function0 onSignOut, int changed, byte kind) {
        this.onSwitchPerson = onSwitchPerson;
        this.onSignOut = onSignOut;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The saved flags get their lowest bit set and are passed straight to SettingsContent.
        // Unlike the account-screen restarts, they do not go through IntBoxes.changedFlags.
        SettingsScreen.SettingsContent(this.onSwitchPerson, this.onSignOut, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
