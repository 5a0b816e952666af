// Stand-in for Compose animation-core's StartDelayVectorizedAnimationSpec: only what the first-commit files call.
package unnamed;

public final class OffsetInstance implements ElementInstance {
    public OffsetInstance(ElementInstance animation, long startDelayNanos) {
    }
}
