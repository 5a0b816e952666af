// Stand-in for Compose animation-core's VectorizedInfiniteRepeatableSpec: only what the first-commit files call.
package unnamed;

public final class VectorizedInfiniteRepeatableSpec implements ElementInstance {
    public VectorizedInfiniteRepeatableSpec(ElementInstance animation) {
    }
}
