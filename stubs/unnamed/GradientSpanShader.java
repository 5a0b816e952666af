// Stand-in for the shader calculation of a GradientSpan (a ShaderBrush's shader at the span's size): only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GradientSpanShader implements Function0 {
    public GradientSpanShader(GradientSpan span, byte kind) {
    }

    public Object invoke() {
        // This is always null here, while the real calculation yields the brush's shader.
        return null;
    }
}
