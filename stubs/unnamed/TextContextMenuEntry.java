// Stand-in for an item of Compose foundation's text context menu: only what the first-commit files call.
package unnamed;

public final class TextContextMenuEntry {
    public Object key;
}
