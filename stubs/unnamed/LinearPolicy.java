// Stand-in for Compose foundation's RowColumnMeasurePolicy (renamed into package unnamed).
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lays children out one after another on the main axis (vertical: Column, else Row). */
public abstract class LinearPolicy implements MeasurePolicy {
    public final boolean vertical;
    public final LayoutArrangement arrangement;
    public final AlignmentSpec alignment;

    protected LinearPolicy(boolean vertical, LayoutArrangement arrangement, AlignmentSpec alignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    private int main(MeasuredItem p) {
        return vertical ? p.height : p.width;
    }

    private int cross(MeasuredItem p) {
        return vertical ? p.width : p.height;
    }

    private long childConstraints(int mainMin, int mainMax, int crossMax) {
        return vertical ? PackedConstraints.create(0, crossMax, mainMin, mainMax) : PackedConstraints.create(mainMin, mainMax, 0, crossMax);
    }

    @Override
    public Layoutable measure(MeasuringScope scope, List measurables, long c) {
        final int n = measurables.size();
        int inf = PackedConstraints.INFINITY;
        int mainMin = vertical ? PackedConstraints.minHeight(c) : PackedConstraints.minWidth(c);
        int mainMax = vertical ? PackedConstraints.maxHeight(c) : PackedConstraints.maxWidth(c);
        int crossMin = vertical ? PackedConstraints.minWidth(c) : PackedConstraints.minHeight(c);
        int crossMax = vertical ? PackedConstraints.maxWidth(c) : PackedConstraints.maxHeight(c);
        final MeasuredItem[] placeables = new MeasuredItem[n];
        int fixed = 0;
        float totalWeight = 0;
        int crossSize = 0;
        for (int i = 0; i < n; i++) {
            MeasurableItem m = (MeasurableItem) measurables.get(i);
            LayoutParentData pd = LayoutParentData.of(m.getParentData());
            if (pd.weight > 0) {
                totalWeight += pd.weight;
                continue;
            }
            // Arrangement spacing is not taken off the room left, unlike Compose's
            // RowColumnMeasurePolicy, which subtracts spacing for the gaps between children.
            int remaining = mainMax == inf ? inf : Math.max(0, mainMax - fixed);
            MeasuredItem p = m.measure(childConstraints(0, remaining, crossMax));
            placeables[i] = p;
            fixed += main(p);
            crossSize = Math.max(crossSize, cross(p));
        }
        int weightedUsed = 0;
        if (totalWeight > 0) {
            int space = mainMax == inf ? 0 : Math.max(0, mainMax - fixed);
            int left = space;
            float weightLeft = totalWeight;
            for (int i = 0; i < n; i++) {
                MeasurableItem m = (MeasurableItem) measurables.get(i);
                LayoutParentData pd = LayoutParentData.of(m.getParentData());
                if (pd.weight <= 0) {
                    continue;
                }
                // Shares are rounded and the last weighted child absorbs the remainder; Compose
                // spreads it one pixel at a time instead.
                int share = weightLeft <= pd.weight ? left : Math.round(space * pd.weight / totalWeight);
                share = Math.min(share, left);
                left -= share;
                weightLeft -= pd.weight;
                MeasuredItem p = m.measure(childConstraints(pd.fill ? share : 0, share, crossMax));
                placeables[i] = p;
                weightedUsed += main(p);
                crossSize = Math.max(crossSize, cross(p));
            }
        }
        int mainSize = (totalWeight > 0 && mainMax != inf) ? mainMax : Math.max(mainMin, fixed + weightedUsed);
        if (mainMax != inf) {
            mainSize = Math.min(mainSize, mainMax);
        }
        crossSize = Math.max(crossMin, crossSize);
        if (crossMax != inf) {
            crossSize = Math.min(crossSize, crossMax);
        }
        final int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = main(placeables[i]);
        }
        final int[] positions = new int[n];
        // No layout direction reaches arrange, so a Row is not mirrored in Rtl as it is in
        // Compose.
        arrangement.arrange(mainSize, sizes, positions);
        final int finalCross = crossSize;
        int width = vertical ? crossSize : mainSize;
        int height = vertical ? mainSize : crossSize;
        return scope.layout(width, height, null, new Function1() {
            @Override
            public Object invoke(Object placementScope) {
                DrawNode ps = (DrawNode) placementScope;
                for (int i = 0; i < n; i++) {
                    MeasuredItem p = placeables[i];
                    MeasurableItem m = (MeasurableItem) measurables.get(i);
                    LayoutParentData pd = LayoutParentData.of(m.getParentData());
                    AlignmentSpec a = pd.align != null ? pd.align : alignment;
                    if (vertical) {
                        DrawNode.place(ps, p, a.alignHorizontally(p.width, finalCross), positions[i]);
                    } else {
                        DrawNode.place(ps, p, positions[i], a.alignVertically(p.height, finalCross));
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }
}
