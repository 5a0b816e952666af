// Stand-in for a CompositionLocal default factory (Presets.secondaryStyle): only what the first-commit files call.
package unnamed;

public final class DefaultStyle implements ComposeNode {
    public static final DefaultStyle INSTANCE = new DefaultStyle();

    public Object invoke() {
        return null;
    }
}
