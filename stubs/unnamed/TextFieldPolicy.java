// Stand-in for Compose foundation's BasicTextField core (text layout, placeholder, cursor, tap to focus) (renamed into package unnamed).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.List;

/** A one-line editable text: shows the value (dots for passwords) or the placeholder, and a cursor when focused. */
public final class TextFieldPolicy implements MeasurePolicy, NodeContent, PointerNode {
    public final TextFieldState state;
    public final String placeholder;
    public final long textColor;
    public final long placeholderColor;
    public final long fontSize;
    private StaticLayout layout;

    public TextFieldPolicy(TextFieldState state, String placeholder, long textColor, long placeholderColor, long fontSize) {
        this.state = state;
        this.placeholder = placeholder;
        this.textColor = textColor;
        this.placeholderColor = placeholderColor;
        this.fontSize = fontSize;
    }

    /** What the field shows: the text (as dots for a password) or, when empty, the placeholder. */
    public String displayText() {
        if (state.text.isEmpty()) {
            return placeholder == null ? "" : placeholder;
        }
        if (state.isPassword) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < state.text.length(); i++) {
                sb.append('\u2022');
            }
            return sb.toString();
        }
        return state.text;
    }

    private TextPaint paint() {
        boolean empty = state.text.isEmpty();
        TextPolicy style = new TextPolicy("", empty ? placeholderColor : textColor, fontSize, null, TextUnits.UNSPECIFIED, 1, true, false);
        return style.paint();
    }

    @Override
    public Layoutable measure(MeasuringScope scope, List measurables, long c) {
        int maxW = PackedConstraints.maxWidth(c);
        TextPaint paint = paint();
        layout = TextPolicy.build(displayText(), paint, maxW == PackedConstraints.INFINITY ? 100000 : maxW, 1, true);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int lineHeight = fm.descent - fm.ascent;
        int width = PackedConstraints.hasBoundedWidth(c) ? PackedConstraints.maxWidth(c) : layout.getWidth();
        width = PackedConstraints.constrainWidth(width, c);
        int height = PackedConstraints.constrainHeight(Math.max(lineHeight, layout.getHeight()), c);
        return scope.layout(width, height, null, null);
    }

    @Override
    public void drawContent(Canvas canvas, NodeWrapper wrapper) {
        if (layout == null) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(0, 0, wrapper.width, wrapper.height);
        float top = (wrapper.height - layout.getHeight()) / 2f;
        canvas.translate(0, top);
        layout.draw(canvas);
        if (state.isFocused()) {
            // The cursor always sits after the first line's text, whatever the selection, and
            // never blinks, where BasicTextField draws a blinking cursor at the selection.
            float x = state.text.isEmpty() ? 0 : layout.getLineWidth(0);
            Paint cursor = new Paint();
            cursor.setColor(ColorUtil.toArgb(textColor));
            // Works out to one dp (at least one pixel), where BasicTextField's default cursor is
            // two dp thick.
            cursor.setStrokeWidth(Math.max(1f, 2f * LayoutNode.density / 2f));
            canvas.drawLine(x + 1, 0, x + 1, layout.getHeight(), cursor);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public void onHit(NodeWrapper wrapper, float x, float y, HitResult result) {
        result.field = state;
        result.click = null;
    }
}
