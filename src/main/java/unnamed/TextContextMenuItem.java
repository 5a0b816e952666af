/*
 * Holds one text context-menu entry: a key passed to MenuItemBase, a display label, an int
 * leadingIcon and a one-argument click callback. Nothing here invokes onClick.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends MenuItemBase {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    /**
     * Stores the arguments as given, with no checks on null or on the value of leadingIcon.
     */
    public TextContextMenuItem(Object key, String label, int leadingIcon, Function1 onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    /**
     * Prints key, label and leadingIcon only; onClick is left out.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        sb.append(this.leadingIcon);
        sb.append(")");
        return sb.toString();
    }
}
