// Stand-in for Compose UI's AndroidCompositionLocals (LocalContext, LocalView; renamed into package unnamed).
package unnamed;

public final class AndroidLocals {
    private AndroidLocals() {
    }

    /** LocalContext: the host view's Context. */
    public static final CompositionLocal CONTEXT = new CompositionLocal("LocalContext", null);
    /** LocalView: the host view (a ComposeHostView). */
    public static final CompositionLocal VIEW = new CompositionLocal("LocalView", null);
}
