// Stand-in for Compose runtime's derivedStateOf: only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SnapshotStateKt {
    public static StateHolder derivedStateOf(Function0 calculation) {
        // Runs calculation again on every read, where Compose's derivedStateOf caches the result
        // until a state it read changes.
        return calculation::invoke;
    }
}
