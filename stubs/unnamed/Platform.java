// Stand-in for a CompositionLocal default factory (Globals.instance): only what the first-commit files call.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Platform {
    public static final Function0 main = () -> null;
}
