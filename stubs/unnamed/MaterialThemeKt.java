// Stand-in for Compose material3's MaterialTheme (nothing in the app wraps its content in it): only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MaterialThemeKt {
    public static void MaterialTheme(Object colorScheme, Function0 shapes, Object typography, ComposableBlock content, Composer composer, int changed, int defaults) {
        // Runs the content directly with no theme values provided, while the library's
        // MaterialTheme supplies its colours, shapes and typography to the content.
        content.invoke(composer, Integer.valueOf(0));
    }
}
