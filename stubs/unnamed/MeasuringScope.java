// Stand-in for Compose UI's MeasureScope (renamed into package unnamed).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasuringScope {
    Layoutable layout(int width, int height, Map alignmentLines, Function1 placementBlock);

    LayoutDirection getLayoutDirection();

    float getDensity();

    default float getFontScale() {
        // Reads one static value that every scope shares, while in Compose each Density carries
        // its own fontScale.
        return LayoutNode.fontScale;
    }

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }
}
