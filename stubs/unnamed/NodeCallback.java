// Stand-in for an unidentified listener that LifecycleHandler hands to its source: only what the first-commit files call.
package unnamed;

public final class NodeCallback {
    public NodeCallback(Object node, byte kind) {
    }
}
