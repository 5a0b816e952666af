// Stand-in for Compose UI's autofill/translation LongSparseArray helper (renamed into package unnamed).
package unnamed;

import android.util.LongSparseArray;

public final class SparseArrayHelper {
    private SparseArrayHelper() {
    }

    public static void apply(SparseArrayTarget target, LongSparseArray values) {
        for (int i = 0; i < values.size(); i++) {
            target.apply(values.keyAt(i), values.valueAt(i));
        }
    }
}
