// Stand-in for androidx.core's WindowInsetsAnimationCompat: only what its callers use.
package unnamed;

public final class WindowInsetsAnimationCompat {
    public final Impl impl = new Impl();

    public static final class Impl {
        public long getDurationMillis() {
            // Always zero in this stub; androidx gives the animation's real duration.
            return 0L;
        }
    }
}
