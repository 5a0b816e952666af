// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (Google Maven is not reachable here).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The profile-install broadcast receiver. There is no ART baseline profile in this build, so an
 * install request answers RESULT_BASELINE_PROFILE_NOT_FOUND (6) and the other actions do nothing.
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the install action gets an answer, always 6 with no profile written; the library's
        // receiver also handles skip, save and benchmark actions.
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            setResultCode(6);
        }
    }
}
