// Stand-in for androidx.activity's enableEdgeToEdge set-up runnable (renamed into package unnamed).
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/** Applies edge to edge to the activity's window with the bar styles, for the current night mode. */
public final class EdgeToEdgeTask implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final Placement statusBarStyle;
    public final Placement navigationBarStyle;
    public final Activity activity;
    public final View view;

    public EdgeToEdgeTask(EdgeToEdgeImpl impl, Placement statusBarStyle, Placement navigationBarStyle, Activity activity, View view) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        Resources res = view.getResources();
        boolean statusDark = Boolean.TRUE.equals(statusBarStyle.style.invoke(res));
        boolean navDark = Boolean.TRUE.equals(navigationBarStyle.style.invoke(res));
        // configure is never called here, while androidx's enableEdgeToEdge adjusts the cutout
        // mode right after setUp.
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusDark, navDark);
    }
}
