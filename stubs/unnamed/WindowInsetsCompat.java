// Stand-in for androidx.core's WindowInsetsCompat: only what its callers use.
package unnamed;

public final class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat();
    /**
     * Every instance, not only CONSUMED, reports zero insets.
     */
    public final WindowInsetsCompatImpl impl = new WindowInsetsCompatImpl();
}
