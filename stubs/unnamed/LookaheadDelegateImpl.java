// Stand-in for Compose UI's LayoutModifierNodeCoordinator.LookaheadDelegateImpl (renamed into package unnamed).
package unnamed;

public final class LookaheadDelegateImpl extends LookaheadDelegate {
    public final NodeWrapper coordinator;

    public LookaheadDelegateImpl(NodeWrapper coordinator) {
        this.coordinator = coordinator;
    }
}
