// Stand-in for Compose material3's Icon drawing a vector painter (renamed into package unnamed).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

/** Takes the icon's default size unless the constraints fix one, and draws its paths tinted. */
public final class IconPolicy implements MeasurePolicy, NodeContent {
    public final VectorIcon icon;
    public final long tint;

    public IconPolicy(VectorIcon icon, long tint) {
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public Layoutable measure(MeasuringScope scope, List measurables, long c) {
        int w = PackedConstraints.constrainWidth(scope.roundToPx(icon.defaultWidth), c);
        int h = PackedConstraints.constrainHeight(scope.roundToPx(icon.defaultHeight), c);
        return scope.layout(w, h, null, null);
    }

    @Override
    public void drawContent(Canvas canvas, NodeWrapper wrapper) {
        int save = canvas.save();
        // Stretches the viewport to the box on each axis separately, while Material3's Icon paints
        // with ContentScale.Fit and keeps the aspect ratio.
        canvas.scale(wrapper.width / icon.viewportWidth, wrapper.height / icon.viewportHeight);
        for (VectorIconBuilder.PathData p : icon.paths) {
            Path path = VectorIcon.toPath(p.nodes);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (ColorUtil.isSpecified(tint)) {
                paint.setColor(ColorUtil.toArgb(tint));
            } else if (p.fill != null) {
                p.fill.applyTo(paint, icon.viewportWidth, icon.viewportHeight);
            }
            canvas.drawPath(path, paint);
        }
        canvas.restoreToCount(save);
    }
}
