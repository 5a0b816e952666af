// Stand-in for Compose animation-core's VectorizedInfiniteRepeatableSpec: only what the first-commit files call.
package unnamed;

public final class nq1 implements ElementInstance {
    public nq1(ElementInstance animation) {
    }
}
