// Stand-in for the factory of HandleStateSaver's lazy SavedStateHandlesVM: only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HandleFactory implements Function0 {
    public HandleFactory(Object owner, byte kind) {
    }

    public Object invoke() {
        return new HandleMap();
    }
}
