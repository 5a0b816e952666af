// Stand-in for an item of Compose foundation's text context menu: only what its callers use.
package unnamed;

public final class TextContextMenuEntry {
    public Object key;
}
