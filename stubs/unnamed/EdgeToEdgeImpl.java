// Stand-in for androidx.activity's EdgeToEdgeImpl (renamed into package unnamed).
package unnamed;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeImpl {
    /** Lays the window out behind the system bars, with the bars' scrims from the two styles. */
    void setUp(Placement statusBarStyle, Placement navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Window flags applied once after set-up (display cutout mode and the like). */
    void configure(Window window);
}
