// Stand-in for Compose ui.text's PlatformFontFamilyTypefaceAdapter (renamed into package unnamed): system typeface for a weight and style.
package unnamed;

import android.graphics.Typeface;

public final class PlatformFontFamilyTypefaceAdapter implements FontFamilyTypefaceAdapter {
    public final ImmutableTypefaceResult resolve(FontFamily family, FontWeights weight, int style, int synthesis) {
        int w = weight != null ? weight.weight : 400;
        // Ignores family and synthesis; Compose picks serif or monospace faces by family.
        return new ImmutableTypefaceResult(Typeface.create(Typeface.DEFAULT, w, style == 1));
    }
}
