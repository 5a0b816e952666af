// Stand-in for androidx.core's OnApplyWindowInsetsListener: only what the first-commit files call.
package unnamed;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(android.view.View view, WindowInsetsCompat insets);
}
