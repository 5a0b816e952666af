// Stand-in for Compose UI's composition locals (LocalContext, LocalView, noLocalProvidedFor; renamed into package unnamed).
package unnamed;

public final class AndroidLocals {
    private AndroidLocals() {
    }

    /** LocalContext: the host view's Context. */
    public static final CompositionLocal CONTEXT = new CompositionLocal("LocalContext", null);
    /** LocalView: the host view (a ComposeHostView). */
    public static final CompositionLocal VIEW = new CompositionLocal("LocalView", null);
    /** The minimum size a node is given (MinSizeNodeElement). */
    public static final CompositionLocal sizeConfigLocal = new CompositionLocal("LocalMinimumSize", null);

    public static void notProvided(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
