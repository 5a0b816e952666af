// Stand-in for Compose UI's MeasureScope.layout() result (renamed into package unnamed).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A measure result whose placement block runs against the coordinator that made it. */
public final class MeasuredLayout implements Layoutable {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;
    public final NodeWrapper owner;

    public MeasuredLayout(int width, int height, Map alignmentLines, Function1 placementBlock, NodeWrapper owner) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.owner = owner;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public void placeChildren() {
        if (placementBlock != null) {
            placementBlock.invoke(new PlacementScope(owner, width));
        }
    }

    @Override
    public Function2 getFont() {
        return null;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Function1 getStart() {
        return null;
    }

    @Override
    public Function1 getEnd() {
        return null;
    }

    @Override
    public int getWidth() {
        return width;
    }

    /** The placement scope handed to placement blocks. */
    public static final class PlacementScope implements DrawNode {
        public final NodeWrapper coordinator;
        public final int parentWidth;

        public PlacementScope(NodeWrapper coordinator, int parentWidth) {
            this.coordinator = coordinator;
            this.parentWidth = parentWidth;
        }

        @Override
        public LayoutDirection getDirection() {
            return coordinator != null ? coordinator.getLayoutDirection() : LayoutDirection.Ltr;
        }

        @Override
        public int getParentWidth() {
            return parentWidth;
        }
    }
}
