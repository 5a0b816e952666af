// Stand-in for Compose animation-core's VectorizedAnimationSpec: only what its callers use.
package unnamed;

public interface ElementInstance {
}
