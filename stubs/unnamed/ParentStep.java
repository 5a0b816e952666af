// Stand-in for the seed of Compose UI's view-parent sequence: only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ParentStep implements Function0 {
    public final Object parent;

    public ParentStep(Object parent, byte kind) {
        this.parent = parent;
    }

    public Object invoke() {
        return parent;
    }
}
