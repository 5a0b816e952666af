// Stand-in for androidx.emoji2's MetadataRepo (renamed into package unnamed).
package unnamed;

import android.graphics.Typeface;

/** The emoji font and its metadata table (the font's 'meta' Emji data). */
public final class EmojiMetadata {
    /**
     * Both arguments are dropped here, while androidx's MetadataRepo keeps them.
     */
    public EmojiMetadata(Typeface typeface, Object metadataList) {
    }
}
