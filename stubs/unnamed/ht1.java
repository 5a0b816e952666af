// Stand-in for androidx.core's WindowInsetsCompat.Impl (i: getInsets(typeMask)): only what the first-commit files call.
package unnamed;

public final class ht1 {
    public android.graphics.Insets i(int typeMask) {
        return android.graphics.Insets.NONE;
    }
}
