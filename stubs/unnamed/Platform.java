// Stand-in for a CompositionLocal default factory (Globals.instance): only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Platform {
    public static final Function0 main = () -> null;
}
