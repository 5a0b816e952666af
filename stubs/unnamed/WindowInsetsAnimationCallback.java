// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback (InsetsAnimationListener extends it): only what the first-commit files call.
package unnamed;

public abstract class WindowInsetsAnimationCallback {
    public WindowInsetsAnimationCallback(int dispatchMode) {
    }

    public abstract void onEnd(WindowInsetsAnimationCompat animation);

    public abstract void onPrepare(WindowInsetsAnimationCompat animation);

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, java.util.List running);

    public abstract BoundsCompat onStart(WindowInsetsAnimationCompat animation, BoundsCompat bounds);
}
