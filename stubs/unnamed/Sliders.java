// Stand-in for Material3's Slider (renamed into package unnamed).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class Sliders {
    private Sliders() {
    }

    public static void Slider(float value, Function1 onValueChange, Modifier modifier, float min, float max, Composer composer) {
        // Colours come from LocalContentColor, with a 0.3-alpha track, rather than from
        // SliderDefaults' theme colours as in Material3.
        long color = (Long) composer.consume(TextViews.LocalContentColor);
        ComposeSupport.emitLeaf(composer, new Policy(value, onValueChange, min, max, color), SizeModifiers.height(modifier, 32f));
    }

    public static final class Policy implements MeasurePolicy, NodeContent, PointerNode {
        final float value;
        final Function1 onValueChange;
        final float min;
        final float max;
        final long color;

        Policy(float value, Function1 onValueChange, float min, float max, long color) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.min = min;
            this.max = max;
            this.color = color;
        }

        static float radius() {
            return 10f * LayoutNode.density;
        }

        static float fraction(float x, int width) {
            float r = radius();
            return Math.max(0f, Math.min(1f, (x - r) / Math.max(1f, width - 2 * r)));
        }

        public static float positionOf(float fraction, int width) {
            return radius() + (width - 2 * radius()) * fraction;
        }

        @Override
        public Layoutable measure(MeasuringScope scope, List measurables, long c) {
            int w = PackedConstraints.hasBoundedWidth(c) ? PackedConstraints.maxWidth(c) : PackedConstraints.minWidth(c);
            return scope.layout(w, PackedConstraints.minHeight(c), null, null);
        }

        @Override
        public void drawContent(Canvas canvas, NodeWrapper wrapper) {
            float r = radius();
            float y = wrapper.height / 2f;
            float at = r + (wrapper.width - 2 * r) * (max > min ? Math.max(0f, Math.min(1f, (value - min) / (max - min))) : 0f);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStrokeWidth(4f * LayoutNode.density);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setColor(ColorUtil.toArgb(ColorUtil.withAlpha(0.3f, color)));
            canvas.drawLine(r, y, wrapper.width - r, y, p);
            p.setColor(ColorUtil.toArgb(color));
            canvas.drawLine(r, y, at, y, p);
            canvas.drawCircle(at, y, r, p);
        }

        @Override
        public void onHit(NodeWrapper wrapper, final float x, float y, HitResult result) {
            final int width = wrapper.width;
            result.click = () -> onValueChange.invoke(min + (max - min) * fraction(x, width));
            result.field = null;
            result.path.add(wrapper);
        }
    }
}
