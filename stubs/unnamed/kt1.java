// Stand-in for androidx.core's WindowInsetsCompat (a: its Impl; b: CONSUMED): only what the first-commit files call.
package unnamed;

public final class kt1 {
    public static final kt1 b = new kt1();
    public final ht1 a = new ht1();
}
