// Stand-in for androidx.core's OnApplyWindowInsetsListener: only what the first-commit files call.
package unnamed;

public interface nr0 {
    kt1 b(android.view.View view, kt1 insets);
}
