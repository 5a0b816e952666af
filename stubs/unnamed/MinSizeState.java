// Stand-in for MinSizeNode's state: only what its callers use.
package unnamed;

public final class MinSizeState {
    public static void update(MinSizeState state, Object first, Object second, SizeSpec minSize, int mask) {
    }
}
