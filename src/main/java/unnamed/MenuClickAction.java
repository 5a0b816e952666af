package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

/**
 * Click listener for text menu items; {@link #kind} selects between a menu item
 * callback and launching a text classification's intent.
 */
public final class MenuClickAction implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Object target;
    public final Object extra;

    public MenuClickAction(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
        // Any kind other than 0 falls through to case 1 and launches the classification intent.
        default:
            case 1: {
                // Wraps the classification's intent in a PendingIntent and hands it on.
                Context ctx = (Context) target;
                TextClassification classification = (TextClassification) extra;
                String text = classification.getText();
                // The request code is the text's hash, or 0 for null text. FLAG_UPDATE_CURRENT
                // makes an equal request reuse the PendingIntent with the new extras.
                // FLAG_IMMUTABLE is required from API 31.
                ComposeStateFactory.sendPendingIntent(PendingIntent.getActivity(
                        ctx, text != null ? text.hashCode() : 0,
                        classification.getIntent(),
                        PendingIntent.FLAG_IMMUTABLE |
                                PendingIntent.FLAG_UPDATE_CURRENT));
                // Both branches return true, consuming the click.
                return true;
            }
            case 0: {
                TextContextMenu menu = (TextContextMenu) target;
                TextContextMenuEntry menuItem = (TextContextMenuEntry) extra;
                menu.onClick.invoke(menuItem.key);
                return true;
            }
        }
    }
}
