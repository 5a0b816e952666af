// Stand-in for Compose UI's ClipEntry (renamed into package unnamed).
package unnamed;

import android.content.ClipData;

public final class ClipEntryData {
    /**
     * clipData is dropped; Compose's ClipEntry keeps it as its clipData property.
     */
    public ClipEntryData(ClipData clipData) {
    }
}
