// Stand-in for androidx.core's TypefaceCompat.createFromFontInfo (renamed into package unnamed).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

public final class TypefaceBuilder {
    private TypefaceBuilder() {
    }

    /** A Typeface from the first font, opened through the content resolver; null when it cannot be read. */
    public static Typeface create(Context context, FontInfo[] fonts) {
        if (fonts.length == 0) {
            return null;
        }
        // Only the first font is used; TypefaceCompat picks the closest style match among all the
        // fonts.
        FontInfo font = fonts[0];
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.uri, "r")) {
            if (pfd == null) {
                return null;
            }
            return new Typeface.Builder(pfd.getFileDescriptor()).setTtcIndex(font.ttcIndex).setWeight(font.weight).setItalic(font.italic).build();
        } catch (Exception e) {
            return null;
        }
    }
}
