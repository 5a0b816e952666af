// Stand-in for Compose foundation's text context menu (onClick: what a chosen item does): only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenu {
    public Function1 onClick;
}
