// Stand-in for Compose foundation's WindowInsetsHolder: only what its callers use.
package unnamed;

public final class WindowInsetsHolder {
    public boolean consumes;
    public final MutableState imeAnimationTarget = ComposeStateFactory.mutableStateOf(null);
    public final MutableState imeAnimationSource = ComposeStateFactory.mutableStateOf(null);

    /**
     * Empty body here, so the insets never reach the holder; Compose copies them into its inset
     * values.
     */
    public static void update(WindowInsetsHolder holder, WindowInsetsCompat insets) {
    }
}
