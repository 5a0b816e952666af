// Stand-in for the minimum size MinSizeNodeElement applies: only what its callers use.
package unnamed;

public final class SizeSpec {
}
