// Stand-in for Compose UI graphics' ImageBitmap (AndroidImageBitmap) (renamed into package unnamed).
package unnamed;

import android.graphics.Bitmap;

public final class ImageHandle {
    public Bitmap bitmap;
}
