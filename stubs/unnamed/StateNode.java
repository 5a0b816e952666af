// Stand-in for the modifier element StateUpdater kind 0 builds (a size-change callback): only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateNode extends ModifierElement {
    public StateNode(Function1 info, Function1 onChange, CoroutineKeys key) {
    }
}
