/*
 * A no-argument callback that sets hasProfile to true and then showProfiles to false. It only
 * writes these two shared flags; whatever reads them decides which screen is shown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A profile was picked (or created): show the app instead of the profile picker. */
public final class LoginRetry implements Function0 {
    public final MutableState hasProfile;
    public final MutableState showProfiles;
    public final byte kind;

    public LoginRetry(MutableState hasProfile, MutableState showProfiles, byte kind) {
        this.hasProfile = hasProfile;
        this.showProfiles = showProfiles;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.hasProfile.setValue(Boolean.TRUE);
        this.showProfiles.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
