// Stand-in for Compose animation-core's VectorizedInfiniteRepeatableSpec: only what its callers use.
package unnamed;

public final class VectorizedInfiniteRepeatableSpec implements ElementInstance {
    /**
     * The animation is discarded, so nothing repeats, unlike Compose.
     */
    public VectorizedInfiniteRepeatableSpec(ElementInstance animation) {
    }
}
