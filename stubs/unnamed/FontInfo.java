// Stand-in for androidx.core's FontsContractCompat.FontInfo (renamed into package unnamed).
package unnamed;

import android.net.Uri;

/** One font a font provider returned: where to open it and the provider's result code (0 = OK). */
public final class FontInfo {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
