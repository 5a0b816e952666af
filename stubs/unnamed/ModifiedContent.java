// Stand-in for a pruned Compose composable taking a Modifier (renamed into package unnamed).
package unnamed;

public final class ModifiedContent {
    private ModifiedContent() {}

    /** Restart body of a pruned composable; it emitted nothing the app uses. */
    public static void render(Modifier modifier, Composer composer, int changed) {
    }
}
