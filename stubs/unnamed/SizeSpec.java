// Stand-in for the minimum size MinSizeNodeElement applies: only what the first-commit files call.
package unnamed;

public final class SizeSpec {
}
