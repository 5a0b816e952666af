// Stand-in for an unidentified listener that LifecycleHandler hands to its source: only what its callers use.
package unnamed;

public final class NodeCallback {
    public NodeCallback(Object node, byte kind) {
    }
}
