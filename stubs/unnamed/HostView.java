// Stand-in for Compose UI's AndroidViewHolder (a View hosted inside the layout tree) (renamed into package unnamed).
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Extends View, unlike Compose UI's AndroidViewHolder, which is a ViewGroup.
 */
public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
