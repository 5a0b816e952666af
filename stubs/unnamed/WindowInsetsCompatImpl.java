// Stand-in for androidx.core's WindowInsetsCompat.Impl: only what the first-commit files call.
package unnamed;

public final class WindowInsetsCompatImpl {
    public android.graphics.Insets getInsets(int typeMask) {
        return android.graphics.Insets.NONE;
    }
}
