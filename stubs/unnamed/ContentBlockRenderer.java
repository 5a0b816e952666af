// Stand-in for Material3's SwitchImpl, which ContentBlock restarts (the app's switches are OptionComponents.toggle): only what its callers use.
package unnamed;

public final class ContentBlockRenderer {
    /**
     * Empty: emits nothing, unlike Material3's switch, which draws track and thumb.
     */
    public static void render(Modifier modifier, boolean enabled, boolean loading, StateHolder state, ScopeHolder scope, ColorsHolder colors, Composer composer, int changed) {
    }
}
