// Stand-in for the restart body of a pruned Compose composable taking a content lambda (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentRestart {
    private ContentRestart() {
    }

    /** Restart body (DispatchFunction kind 24): the composable was pruned; it emits nothing the app uses. */
    public static void render(Function0 content, Composer composer, int changed) {
    }
}
