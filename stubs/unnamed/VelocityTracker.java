// Stand-in for Compose foundation's lazy-layout prefetch modifier element (renamed into package unnamed).
package unnamed;

public final class VelocityTracker extends ModifierElement {
    public final ContextHolder state;

    public VelocityTracker(ContextHolder state) {
        this.state = state;
    }
}
