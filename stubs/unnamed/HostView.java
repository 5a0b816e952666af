// Stand-in for Compose UI's AndroidViewHolder (a View hosted inside the layout tree) (renamed into package unnamed).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class HostView extends ViewGroup {
    public HostView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
