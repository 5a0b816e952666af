// Stand-in for Compose animation-core's VectorizedAnimationSpec: only what the first-commit files call.
package unnamed;

public interface ElementInstance {
}
