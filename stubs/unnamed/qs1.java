// Stand-in for androidx.core's WindowInsetsAnimationCompat (a.b(): its duration): only what the first-commit files call.
package unnamed;

public final class qs1 {
    public final Impl a = new Impl();

    public static final class Impl {
        public long b() {
            return 0L;
        }
    }
}
