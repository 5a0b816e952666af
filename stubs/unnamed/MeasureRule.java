// Stand-in for Compose foundation's BoxMeasurePolicy (renamed into package unnamed).
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stacks children; each is aligned by its own align() or else by the box's alignment. */
public final class MeasureRule implements MeasurePolicy {
    public final AlignmentSpec alignment;
    public final boolean propagateMinConstraints;

    public MeasureRule(AlignmentSpec alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public Layoutable measure(MeasuringScope scope, final List measurables, long c) {
        final int n = measurables.size();
        long cc = propagateMinConstraints ? c : PackedConstraints.loosen(c);
        final MeasuredItem[] placeables = new MeasuredItem[n];
        int w = PackedConstraints.minWidth(c);
        int h = PackedConstraints.minHeight(c);
        // Every child is measured in this one pass with cc, while Compose's Box holds back
        // children marked matchParentSize and measures them afterwards at exactly the box's size.
        for (int i = 0; i < n; i++) {
            MeasuredItem p = ((MeasurableItem) measurables.get(i)).measure(cc);
            placeables[i] = p;
            w = Math.max(w, p.width);
            h = Math.max(h, p.height);
        }
        final int boxW = PackedConstraints.constrainWidth(w, c);
        final int boxH = PackedConstraints.constrainHeight(h, c);
        return scope.layout(boxW, boxH, null, new Function1() {
            @Override
            public Object invoke(Object placementScope) {
                DrawNode ps = (DrawNode) placementScope;
                for (int i = 0; i < n; i++) {
                    MeasuredItem p = placeables[i];
                    LayoutParentData pd = LayoutParentData.of(((MeasurableItem) measurables.get(i)).getParentData());
                    AlignmentSpec a = pd.align != null ? pd.align : alignment;
                    long pos = a.align(p.width, p.height, boxW, boxH);
                    DrawNode.place(ps, p, PackedSize.x(pos), PackedSize.y(pos));
                }
                return Unit.INSTANCE;
            }
        });
    }
}
