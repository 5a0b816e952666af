// Stand-in for androidx.activity's SystemBarStyle.auto detectDarkMode lambda (renamed into package unnamed).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/** Tells from the resources whether the system is in night mode. */
public final class DarkModeDetector implements Function1 {
    public final byte kind;

    public DarkModeDetector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object resources) {
        int mode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return Boolean.valueOf(mode == Configuration.UI_MODE_NIGHT_YES);
    }
}
