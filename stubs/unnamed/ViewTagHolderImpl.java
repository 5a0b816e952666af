// Stand-in for Compose foundation's AndroidPrefetchScheduler (renamed into package unnamed).
package unnamed;

import android.view.View;

public final class ViewTagHolderImpl implements ViewTagHolder {
    public final View view;

    public ViewTagHolderImpl(View view) {
        this.view = view;
    }
}
