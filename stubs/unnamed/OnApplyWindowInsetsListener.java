// Stand-in for androidx.core's OnApplyWindowInsetsListener: only what its callers use.
package unnamed;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(android.view.View view, WindowInsetsCompat insets);
}
