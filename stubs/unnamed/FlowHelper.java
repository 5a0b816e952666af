// Stand-in for Compose UI's graphicsLayer modifier as FadeEdges calls it: only what the first-commit files call.
package unnamed;

public final class FlowHelper {
    public static Modifier withLayer(Modifier modifier, boolean offscreen, ExecContext block) {
        return modifier;
    }
}
