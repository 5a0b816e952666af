// Stand-in for Compose runtime's derivedStateOf: only what the first-commit files call.
package unnamed;

public final class wb1 {
    public static StateHolder b(ComposeNode calculation) {
        return calculation::invoke;
    }
}
