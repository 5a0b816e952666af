// Stand-in for Compose runtime's derivedStateOf: only what the first-commit files call.
package unnamed;

public final class SnapshotStateKt {
    public static StateHolder derivedStateOf(ComposeNode calculation) {
        return calculation::invoke;
    }
}
