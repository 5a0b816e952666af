/*
 * Paints the characters of a text span with a brush shader at a fixed alpha. The shader is read
 * from a derived state built around GradientSpanShader, and shaderSize is a mutable state that
 * holds the size.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
    public final Brush brush;
    public final float alpha;
    public final MutableState shaderSize;
    public final StateHolder shader;

    public GradientSpan(Brush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // Starts at the packed value that RenderNodeLayer treats as an unspecified pivot.
        this.shaderSize = ComposeStateFactory.mutableStateOf(new Size(9205357640488583168L));
        this.shader = SnapshotStateKt.derivedStateOf(new GradientSpanShader(this, (byte) 0));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        ComposeHelpers.setPaintAlpha(tp, this.alpha);
        // Reads the derived state each time the span is drawn, so the paint gets the shader value
        // current at that moment.
        tp.setShader((Shader) this.shader.getValue());
    }
}
