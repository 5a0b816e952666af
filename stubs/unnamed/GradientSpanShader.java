// Stand-in for the shader calculation of a GradientSpan (a ShaderBrush's shader at the span's size): only what the first-commit files call.
package unnamed;

public final class GradientSpanShader implements ComposeNode {
    public GradientSpanShader(GradientSpan span, byte kind) {
    }

    public Object invoke() {
        return null;
    }
}
