// Stand-in for Compose ui.text's PlatformFontFamilyTypefaceAdapter (renamed into package unnamed): system typeface for a weight and style.
package unnamed;

import android.graphics.Typeface;

public final class u10 implements t10 {
    public final yo1 b(nf1 family, FontWeights weight, int style, int synthesis) {
        int w = weight != null ? weight.weight : 400;
        return new yo1(Typeface.create(Typeface.DEFAULT, w, style == 1));
    }
}
