// Stand-in for Compose runtime's internal error logger (renamed into package unnamed).
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void error(String message) {
        Log.e("Compose", message);
    }
}
