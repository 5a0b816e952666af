// Stand-in for androidx.activity.compose's ComponentActivityKt.DefaultActivityContentLayoutParams (renamed into package unnamed).
package unnamed;

import android.view.ViewGroup;

public final class ComposeViewDefaults {
    private ComposeViewDefaults() {
    }

    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
