// Stand-in for Compose foundation's text context-menu item composable (renamed into package unnamed).
package unnamed;

/** Renders one labelled item of the text-field context menu; the stand-in has no context menu. */
public final class MenuItemRenderer {
    public static final MenuItemRenderer INSTANCE = new MenuItemRenderer();

    public void render(String label, Boolean enabled, LayoutScope scope, ProviderRef leadingIcon, ComposeNode onClick, Composer composer, int changed) {
    }
}
