// Stand-in for Compose foundation's text context menu (onClick: what a chosen item does): only what the first-commit files call.
package unnamed;

public final class TextContextMenu {
    public ExecContext onClick;
}
