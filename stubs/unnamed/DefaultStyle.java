// Stand-in for a CompositionLocal default factory (Presets.secondaryStyle): only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultStyle implements Function0 {
    public static final DefaultStyle INSTANCE = new DefaultStyle();

    public Object invoke() {
        return null;
    }
}
