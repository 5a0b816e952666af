// Stand-in for androidx.core's WindowInsetsCompat: only what the first-commit files call.
package unnamed;

public final class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat();
    public final WindowInsetsCompatImpl impl = new WindowInsetsCompatImpl();
}
