// Stand-in for Compose animation-core's StartDelayVectorizedAnimationSpec: only what its callers use.
package unnamed;

public final class OffsetInstance implements ElementInstance {
    public OffsetInstance(ElementInstance animation, long startDelayNanos) {
    }
}
