// Stand-in for androidx.activity's EdgeToEdgeApi30 (renamed into package unnamed).
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeApi30 extends EdgeToEdgeBase {
    @Override
    @SuppressWarnings("deprecation")
    public void setUp(Placement statusBarStyle, Placement navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Unlike androidx, the bars' light or dark icon appearance is not set here, only their
        // colours.
        window.setDecorFitsSystemWindows(false);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.end : statusBarStyle.start);
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.end : navigationBarStyle.start);
    }

    @Override
    public void configure(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
