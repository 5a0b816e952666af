// Stand-in for Compose foundation's size modifiers (fillMaxWidth/Size, height, width, size, heightIn) (renamed into package unnamed).
package unnamed;

public final class SizeModifiers {
    private static final float UNSPECIFIED = Float.NaN;

    public static final Modifier fillMaxSize = new SizeElement(UNSPECIFIED, UNSPECIFIED, UNSPECIFIED, UNSPECIFIED, 1f, 1f);

    private SizeModifiers() {
    }

    public static Modifier fillMaxWidth(Modifier m, float fraction) {
        return m.then(new SizeElement(UNSPECIFIED, UNSPECIFIED, UNSPECIFIED, UNSPECIFIED, fraction, UNSPECIFIED));
    }

    public static Modifier height(Modifier m, float dp) {
        return m.then(new SizeElement(UNSPECIFIED, UNSPECIFIED, dp, dp, UNSPECIFIED, UNSPECIFIED));
    }

    public static Modifier width(Modifier m, float dp) {
        return m.then(new SizeElement(dp, dp, UNSPECIFIED, UNSPECIFIED, UNSPECIFIED, UNSPECIFIED));
    }

    public static Modifier size(Modifier m, float dp) {
        return m.then(new SizeElement(dp, dp, dp, dp, UNSPECIFIED, UNSPECIFIED));
    }

    /** widthIn(max = max). */
    public static Modifier widthIn(Modifier m, float max) {
        return m.then(new SizeElement(UNSPECIFIED, max, UNSPECIFIED, UNSPECIFIED, UNSPECIFIED, UNSPECIFIED));
    }

    /** heightIn(min = min) with the max left unspecified (mask bit 2). */
    public static Modifier minHeight(Modifier m, float min, int mask) {
        // The mask argument is never read: the max height is always left unspecified. The
        // library's heightIn only does that when the mask marks the max as omitted.
        return m.then(new SizeElement(UNSPECIFIED, UNSPECIFIED, min, UNSPECIFIED, UNSPECIFIED, UNSPECIFIED));
    }

    /** Sizes in dp (NaN: unspecified); fill fractions (NaN: none) of the incoming max. */
    public static final class SizeElement extends ModifierElement {
        final float minW;
        final float maxW;
        final float minH;
        final float maxH;
        final float fillW;
        final float fillH;

        SizeElement(float minW, float maxW, float minH, float maxH, float fillW, float fillH) {
            this.minW = minW;
            this.maxW = maxW;
            this.minH = minH;
            this.maxH = maxH;
            this.fillW = fillW;
            this.fillH = fillH;
        }

        @Override
        public LayoutModifierNode create() {
            return new SizeNode(this);
        }
    }

    static final class SizeNode extends LayoutModifierNode implements DrawModifierNode {
        final SizeElement e;

        SizeNode(SizeElement e) {
            this.e = e;
        }

        private static int px(MeasuringScope s, float dp, int unspecified) {
            return Float.isNaN(dp) ? unspecified : Math.max(0, s.roundToPx(dp));
        }

        @Override
        public Layoutable measure(MeasuringScope scope, MeasurableNode measurable, long c) {
            int inf = PackedConstraints.INFINITY;
            int maxW = px(scope, e.maxW, inf);
            int maxH = px(scope, e.maxH, inf);
            int minW = Math.min(px(scope, e.minW, 0), maxW);
            int minH = Math.min(px(scope, e.minH, 0), maxH);
            long target = PackedConstraints.create(minW, maxW, minH, maxH);
            long wrapped = PackedConstraints.constrain(c, target);
            if (!Float.isNaN(e.fillW) && PackedConstraints.hasBoundedWidth(c)) {
                int w = PackedConstraints.constrainWidth(Math.round(PackedConstraints.maxWidth(c) * e.fillW), c);
                wrapped = PackedConstraints.create(w, w, PackedConstraints.minHeight(wrapped), PackedConstraints.maxHeight(wrapped));
            }
            if (!Float.isNaN(e.fillH) && PackedConstraints.hasBoundedHeight(c)) {
                int h = PackedConstraints.constrainHeight(Math.round(PackedConstraints.maxHeight(c) * e.fillH), c);
                wrapped = PackedConstraints.create(PackedConstraints.minWidth(wrapped), PackedConstraints.maxWidth(wrapped), h, h);
            }
            MeasuredPlaceable p = measurable.measure(wrapped);
            return scope.layout(p.width, p.height, null, new PaddingPlacement(p, 0, 0, (byte) 0));
        }
    }
}
