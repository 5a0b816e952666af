/*
 * Builds the fadeTop and fadeBottom modifiers once, in the static initializer; they differ only in
 * their CurveFn and EasingFn kinds and in the order of the 10 and 0 values passed to
 * paddingHorizontal.
 */
package unnamed;

public abstract class FadeEdges {
    public static final Modifier fadeBottom;
    public static final Modifier fadeTop;

    static {
        CurveFn curveFn = new CurveFn((byte) 0);
        ContextKeys contextKeys = ContextKeys.INSTANCE;
        fadeTop = ModifierExt.paddingHorizontal(FlowHelper.withLayer(SubcomposeLayouts.drawWithContent(contextKeys, curveFn), true, new EasingFn((byte) 1)), 10.0f, 0.0f, 2);
        fadeBottom = ModifierExt.paddingHorizontal(FlowHelper.withLayer(SubcomposeLayouts.drawWithContent(contextKeys, new CurveFn((byte) 1)), true, new EasingFn((byte) 2)), 0.0f, 10.0f, 1);
    }
}
