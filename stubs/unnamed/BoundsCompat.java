// Stand-in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat: only what the first-commit files call.
package unnamed;

public final class BoundsCompat {
}
