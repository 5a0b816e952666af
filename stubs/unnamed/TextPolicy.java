// Stand-in for Compose foundation's text layout node (TextStringSimpleNode) over android StaticLayout (renamed into package unnamed).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.List;

/** Measures and draws one string: size (sp), weight, colour, letter spacing, max lines, ellipsis. */
public final class TextPolicy implements MeasurePolicy, NodeContent {
    public final String text;
    public final long color;
    public final long fontSize;
    public final FontWeights fontWeight;
    public final long letterSpacing;
    public final int maxLines;
    public final boolean ellipsis;
    public final boolean softWrap;
    private StaticLayout layout;

    public TextPolicy(String text, long color, long fontSize, FontWeights fontWeight, long letterSpacing, int maxLines, boolean ellipsis, boolean softWrap) {
        this.text = text == null ? "" : text;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        // A maxLines of zero or less means unlimited lines here; Compose's BasicText throws for a
        // maxLines below 1.
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        this.ellipsis = ellipsis;
        this.softWrap = softWrap;
    }

    public TextPaint paint() {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float sizePx = TextUnits.isUnspecified(fontSize) ? 14f * LayoutNode.density * LayoutNode.fontScale : TextUnits.toPx(fontSize);
        paint.setTextSize(sizePx);
        int weight = fontWeight != null ? fontWeight.weight : 400;
        Typeface typeface = Typeface.create(Typeface.DEFAULT, weight, false);
        paint.setTypeface(typeface);
        // Without a bold font file for the weight, the glyphs are emboldened instead.
        if (weight >= 600 && typeface.getWeight() < 600) {
            paint.setFakeBoldText(true);
        }
        if (TextUnits.isSp(letterSpacing)) {
            paint.setLetterSpacing(TextUnits.toPx(letterSpacing) / sizePx);
        } else if (TextUnits.isEm(letterSpacing)) {
            paint.setLetterSpacing(TextUnits.value(letterSpacing));
        }
        paint.setColor(ColorUtil.isSpecified(color) ? ColorUtil.toArgb(color) : 0xFF000000);
        return paint;
    }

    public static StaticLayout build(CharSequence text, TextPaint paint, int maxWidth, int maxLines, boolean ellipsis) {
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        int width = Math.max(0, Math.min(desired, maxWidth));
        StaticLayout.Builder b = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setIncludePad(false)
                .setMaxLines(maxLines);
        if (ellipsis) {
            b.setEllipsize(TextUtils.TruncateAt.END);
        }
        return b.build();
    }

    @Override
    public Layoutable measure(MeasuringScope scope, List measurables, long c) {
        int maxW = PackedConstraints.maxWidth(c);
        // With softWrap false and maxLines other than 1, the text still breaks at the constraint
        // width here; Compose bounds the width only for soft-wrapped or ellipsized text.
        layout = build(text, paint(), softWrap || maxLines != 1 ? maxW : PackedConstraints.INFINITY, maxLines, ellipsis);
        int w = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            w = Math.max(w, (int) Math.ceil(layout.getLineWidth(i)));
        }
        int width = PackedConstraints.constrainWidth(w, c);
        int height = PackedConstraints.constrainHeight(layout.getHeight(), c);
        return scope.layout(width, height, null, null);
    }

    @Override
    public void drawContent(Canvas canvas, NodeWrapper wrapper) {
        if (layout != null) {
            int save = canvas.save();
            canvas.clipRect(0, 0, wrapper.width, wrapper.height);
            layout.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public int intrinsicWidth(MeasuringScope scope) {
        return (int) Math.ceil(Layout.getDesiredWidth(text, paint()));
    }
}
