// Stand-in for Compose UI's graphicsLayer modifier as FadeEdges calls it: only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlowHelper {
    public static Modifier withLayer(Modifier modifier, boolean offscreen, Function1 block) {
        // Returns modifier unchanged and never runs block, while graphicsLayer appends a layer.
        return modifier;
    }
}
