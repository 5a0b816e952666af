package unnamed;

/**
 * Menu entry with a key, a label and an int leadingIcon.
 */
public final class TextContextMenuItem extends MenuItemBase {
    public final String label;
    public final int leadingIcon;
    public final ExecContext d;

    public TextContextMenuItem(Object key, String label, int leadingIcon, ExecContext d) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.d = d;
    }

    /**
     * Prints key, label and leadingIcon only; d is left out.
     */
    @Override
    public final String toString() {
        StringBuilder sbG = new StringBuilder("TextContextMenuItem(key=");
        sbG.append(this.key);
        sbG.append(", label=\"");
        sbG.append(this.label);
        sbG.append("\", leadingIcon=");
        sbG.append(this.leadingIcon);
        sbG.append(")");
        return sbG.toString();
    }
}
