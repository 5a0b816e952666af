// Stand-in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat: only what its callers use.
package unnamed;

public final class BoundsCompat {
}
