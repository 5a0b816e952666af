// Stand-in for Compose foundation's TextContextMenuComponent base (renamed into package unnamed).
package unnamed;

public abstract class MenuItemBase {
    public final Object key;

    protected MenuItemBase(Object key) {
        this.key = key;
    }
}
