// Stand-in for an R8-merged holder of Compose/Kotlin helpers (asAndroidBitmap, ...) (renamed into package unnamed).
package unnamed;

import android.graphics.Bitmap;

public final class ScrollFade {
    private ScrollFade() {
    }

    /** Compose's ImageBitmap.asAndroidBitmap(). */
    public static Bitmap toBitmap(ImageHandle image) {
        return image.bitmap;
    }
}
