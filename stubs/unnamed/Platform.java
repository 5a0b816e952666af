// Stand-in for a CompositionLocal default factory (Globals.instance): only what the first-commit files call.
package unnamed;

public final class Platform {
    public static final ComposeNode main = () -> null;
}
