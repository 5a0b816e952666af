// Stand-in for androidx.activity's EdgeToEdgeApi35 (renamed into package unnamed).
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
    @Override
    public void setUp(Placement statusBarStyle, Placement navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Android 15 draws edge to edge already; only the contrast enforcement is turned off.
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
