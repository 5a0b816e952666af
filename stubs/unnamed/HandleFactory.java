// Stand-in for the factory of HandleStateSaver's lazy SavedStateHandlesVM: only what the first-commit files call.
package unnamed;

public final class HandleFactory implements ComposeNode {
    public HandleFactory(Object owner, byte kind) {
    }

    public Object invoke() {
        return new HandleMap();
    }
}
