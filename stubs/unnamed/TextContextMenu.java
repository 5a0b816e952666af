// Stand-in for Compose foundation's text context menu (onClick: what a chosen item does): only what the first-commit files call.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenu {
    public Function1 onClick;
}
