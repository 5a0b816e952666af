// Stand-in for MinSizeNode's state: only what the first-commit files call.
package unnamed;

public final class MinSizeState {
    public static void update(MinSizeState state, Object first, Object second, SizeSpec minSize, int mask) {
    }
}
