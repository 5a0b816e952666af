// Stand-in for the restart body of a pruned Compose composable taking a content lambda (renamed into package unnamed).
package unnamed;

public final class ContentRestart {
    private ContentRestart() {
    }

    /** Restart body (DispatchFunction kind 24): the composable was pruned; it emits nothing the app uses. */
    public static void render(ComposeNode content, Composer composer, int changed) {
    }
}
