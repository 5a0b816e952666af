// Stand-in for Compose foundation's text context-menu item composable (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Renders one labelled item of the text-field context menu; the stand-in has no context menu. */
public final class MenuItemRenderer {
    public static final MenuItemRenderer INSTANCE = new MenuItemRenderer();

    public void render(String label, Boolean enabled, LayoutScope scope, Function3 leadingIcon, Function0 onClick, Composer composer, int changed) {
    }
}
