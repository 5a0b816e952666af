// Stand-in for androidx.lifecycle's SavedStateHandlesVM (handles: the SavedStateHandles by key): only what its callers use.
package unnamed;

public final class HandleMap {
    public final java.util.LinkedHashMap handles = new java.util.LinkedHashMap();
}
