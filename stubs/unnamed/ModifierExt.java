// Stand-in for Compose foundation/UI modifier factories: padding, windowInsetsPadding, background, clip, border, clickable, verticalScroll (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModifierExt {
    public static final WindowInsetsSpec STATUS_BARS = new WindowInsetsSpec(1);
    public static final WindowInsetsSpec NAVIGATION_BARS = new WindowInsetsSpec(2);
    public static final WindowInsetsSpec SAFE_DRAWING = new WindowInsetsSpec(3);

    private ModifierExt() {
    }

    // ---- padding ----

    public static Modifier paddingAll(Modifier m, float all) {
        return m.then(new PaddingElement(all, all, all, all));
    }

    public static Modifier padding(Modifier m, float horizontal, float vertical) {
        return m.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults: mask bit 1 horizontal = 0, bit 2 vertical = 0. */
    public static Modifier paddingHorizontal(Modifier m, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0f;
        }
        if ((mask & 2) != 0) {
            vertical = 0f;
        }
        return padding(m, horizontal, vertical);
    }

    /** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 default the side to 0. */
    public static Modifier paddingEdges(Modifier m, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0f;
        }
        if ((mask & 2) != 0) {
            top = 0f;
        }
        if ((mask & 4) != 0) {
            end = 0f;
        }
        if ((mask & 8) != 0) {
            bottom = 0f;
        }
        return m.then(new PaddingElement(start, top, end, bottom));
    }

    /** Padding by the window insets not yet consumed further out (PaddingModifierNode). */
    public static Modifier insetsPadding(Modifier m, final InsetSource insets) {
        return m.then(new ModifierElement() {
            @Override
            public LayoutModifierNode create() {
                return new PaddingModifierNode(insets);
            }
        });
    }

    // ---- drawing ----

    public static Modifier background(Modifier m, long color, Shape shape) {
        return m.then(new BackgroundElement(new SolidFill(color), shape));
    }

    public static Modifier backgroundBrush(Modifier m, Brush brush) {
        return m.then(new BackgroundElement(brush, ComposeSupport.RECTANGLE));
    }

    public static Modifier clip(Modifier m, final Shape shape) {
        return m.then(new ModifierElement() {
            @Override
            public LayoutModifierNode create() {
                return new ClipNode(shape);
            }
        });
    }

    /** border(width dp, color, shape) on m; the modifier is the third argument. */
    public static Modifier border(float width, final long color, Modifier m, final Shape shape) {
        final float w = width;
        return m.then(new ModifierElement() {
            @Override
            public LayoutModifierNode create() {
                return new BorderNode(w, color, shape);
            }
        });
    }

    // ---- input ----

    /** clickable; with mask bit 1 (as in mask 15) enabled takes its default, true. */
    public static Modifier clickable(Modifier m, boolean enabled, String onClickLabel, final Function0 onClick, int mask) {
        final boolean on = (mask & 1) != 0 || enabled;
        return m.then(new ModifierElement() {
            @Override
            public LayoutModifierNode create() {
                return new ClickNode(on, onClick);
            }
        });
    }

    /** verticalScroll: clips to the bounds and lets the content be taller, offset by state.value. */
    public static Modifier verticalScroll(Modifier m, final ScrollState state, final boolean enabled) {
        return clip(m, ComposeSupport.RECTANGLE).then(new ModifierElement() {
            @Override
            public LayoutModifierNode create() {
                return new ScrollNode(state, enabled);
            }
        });
    }

    // ---- nodes ----

    public static final class PaddingElement extends ModifierElement {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public PaddingElement(float start, float top, float end, float bottom) {
            // There is no check that the sides are non-negative, while Compose's padding element
            // throws when a padding is negative.
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public LayoutModifierNode create() {
            return new PaddingNode(this);
        }
    }

    static final class PaddingNode extends LayoutModifierNode implements DrawModifierNode {
        final PaddingElement e;

        PaddingNode(PaddingElement e) {
            this.e = e;
        }

        @Override
        public Layoutable measure(MeasuringScope scope, MeasurableNode measurable, long c) {
            int left = scope.roundToPx(e.start);
            int top = scope.roundToPx(e.top);
            int right = scope.roundToPx(e.end);
            int bottom = scope.roundToPx(e.bottom);
            int h = left + right;
            int v = top + bottom;
            MeasuredPlaceable p = measurable.measure(PackedConstraints.offset(c, -h, -v));
            int width = PackedConstraints.constrainWidth(p.width + h, c);
            int height = PackedConstraints.constrainHeight(p.height + v, c);
            return scope.layout(width, height, null, new PaddingPlacement(p, left, top, (byte) 1));
        }
    }

    static final class BackgroundElement extends ModifierElement {
        final Brush brush;
        final Shape shape;

        BackgroundElement(Brush brush, Shape shape) {
            this.brush = brush;
            this.shape = shape;
        }

        @Override
        public LayoutModifierNode create() {
            return new BackgroundNode(brush, shape);
        }
    }

    /** The shape's outline at the scope's size, inset by inset px on every side, as a path. */
    static PathHandle outline(Shape shape, DrawScope scope, float inset) {
        float w = SizeUtil.width(scope.getSize()) - 2 * inset;
        float h = SizeUtil.height(scope.getSize()) - 2 * inset;
        android.graphics.Path path = shape.outline(w, h, scope.getDensity());
        if (path == null) {
            path = new android.graphics.Path();
            path.addRect(0, 0, w, h, android.graphics.Path.Direction.CW);
        }
        if (inset != 0f) {
            path.offset(inset, inset);
        }
        return new PathHandle(path);
    }

    static final class BackgroundNode extends LayoutModifierNode implements DrawModifier {
        final Brush brush;
        final Shape shape;

        BackgroundNode(Brush brush, Shape shape) {
            this.brush = brush;
            this.shape = shape;
        }

        @Override
        public void draw(DrawScope scope) {
            scope.drawPath(outline(shape, scope, 0f), brush, 1f, DrawStyle.FILL, 3);
            scope.drawContent();
        }
    }

    static final class ClipNode extends LayoutModifierNode implements DrawModifier {
        final Shape shape;

        ClipNode(Shape shape) {
            this.shape = shape;
        }

        @Override
        public void draw(DrawScope scope) {
            // Clips only what is drawn, through the canvas, while Compose's clip instead puts the
            // content in a graphics layer that clips to the shape.
            DrawTarget canvas = scope.getDrawContext().canvas();
            canvas.save();
            canvas.clipPath(outline(shape, scope, 0f));
            scope.drawContent();
            canvas.restore();
        }
    }

    static final class BorderNode extends LayoutModifierNode implements DrawModifier {
        final float width;
        final long color;
        final Shape shape;

        BorderNode(float width, long color, Shape shape) {
            this.width = width;
            this.color = color;
            this.shape = shape;
        }

        @Override
        public void draw(DrawScope scope) {
            scope.drawContent();
            // Widths under 1px become 1px, and there is no rounding up and no cap, while Compose's
            // border rounds the width up to whole pixels and caps it at half the smaller side.
            float px = Math.max(1f, scope.toPx(width));
            scope.drawPath(outline(shape, scope, px / 2f), color, DrawStyle.stroke(px));
        }
    }

    /**
     * Only sets the click action on a hit, while Compose's clickable also adds semantics, an
     * indication and key handling.
     */
    static final class ClickNode extends LayoutModifierNode implements PointerNode {
        final boolean enabled;
        final Function0 onClick;

        ClickNode(boolean enabled, Function0 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public void onHit(NodeWrapper wrapper, float x, float y, HitResult result) {
            if (enabled && onClick != null) {
                result.click = onClick;
                result.field = null;
            }
            result.path.add(wrapper);
        }
    }

    static final class ScrollNode extends LayoutModifierNode implements DrawModifierNode, PointerNode {
        final ScrollState state;
        final boolean enabled;

        ScrollNode(ScrollState state, boolean enabled) {
            this.state = state;
            this.enabled = enabled;
        }

        @Override
        public Layoutable measure(MeasuringScope scope, MeasurableNode measurable, long c) {
            // Sets the child's minimum height to 0 and never checks for an unbounded maximum
            // height, while Compose's scroll layout keeps the minimum and throws when it is
            // measured with infinite maximum height.
            long childConstraints = PackedConstraints.create(PackedConstraints.minWidth(c), PackedConstraints.maxWidth(c), 0, PackedConstraints.INFINITY);
            MeasuredPlaceable p = measurable.measure(childConstraints);
            int width = PackedConstraints.constrainWidth(p.width, c);
            int height = PackedConstraints.constrainHeight(p.height, c);
            state.maxValue = Math.max(0, p.height - height);
            state.value = Math.min(state.value, state.maxValue);
            return scope.layout(width, height, null, new PaddingPlacement(p, 0, -state.value, (byte) 0));
        }

        @Override
        public void onHit(NodeWrapper wrapper, float x, float y, HitResult result) {
            if (enabled) {
                result.scrolls.add(state);
            }
            result.path.add(wrapper);
        }
    }
}
