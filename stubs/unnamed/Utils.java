// Stand-in for Compose UI's node helpers and Kotlin's cbrt, merged by R8 (MinSizeNodeElement, ColorSpace): only what its callers use.
package unnamed;

public final class Utils {
    public static NodeInfo requireLayoutNode(LayoutModifierNode node) {
        return new NodeInfo();
    }

    /**
     * Does nothing here; Compose's version asks the node's layout node to measure again.
     */
    public static void invalidateMeasurement(LayoutModifierNode node) {
    }

    public static float cbrt(float value) {
        return (float) Math.cbrt(value);
    }

    public static final class NodeInfo {
        public final DensityInfo density = new DensityInfo(LayoutNode.density, LayoutNode.fontScale, null);
    }
}
