// Stand-in for androidx.emoji2's MetadataRepo (renamed into package unnamed).
package unnamed;

import android.graphics.Typeface;

/** The emoji font and its metadata table (the font's 'meta' Emji data). */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadataList;

    public EmojiMetadata(Typeface typeface, Object metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
