// Stand-in for androidx.core's WindowInsetsCompat.Impl: only what its callers use.
package unnamed;

public final class WindowInsetsCompatImpl {
    public android.graphics.Insets getInsets(int typeMask) {
        // Zero for any typeMask, unlike androidx.
        return android.graphics.Insets.NONE;
    }
}
