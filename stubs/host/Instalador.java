// Stand-in for Android's package installer (the host's part): a session keeps what the app writes, and a commit is answered as the system answers an app that may not install on its own: the person must confirm on the installer's screen.
package host;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;

@Implements(PackageInstaller.Session.class)
public class Instalador extends ShadowPackageInstaller.ShadowSession {
    public static final String CONFIRMAR = "android.content.pm.action.CONFIRM_INSTALL";
    /** The bytes the last session was given. */
    public static ByteArrayOutputStream escrito = new ByteArrayOutputStream();

    @Implementation
    protected OutputStream openWrite(String name, long offset, long length) {
        escrito = new ByteArrayOutputStream();
        return escrito;
    }

    @Implementation
    protected void commit(IntentSender statusReceiver) {
        try {
            statusReceiver.sendIntent(RuntimeEnvironment.getApplication(), 0, new Intent()
                    .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                    .putExtra(Intent.EXTRA_INTENT, new Intent(CONFIRMAR)), null, null);
        } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }
}
