// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback (InsetsAnimationListener extends it): only what its callers use.
package unnamed;

public abstract class WindowInsetsAnimationCallback {
    /**
     * dispatchMode is dropped here, while androidx keeps it for getDispatchMode.
     */
    public WindowInsetsAnimationCallback(int dispatchMode) {
    }

    public abstract void onEnd(WindowInsetsAnimationCompat animation);

    public abstract void onPrepare(WindowInsetsAnimationCompat animation);

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, java.util.List running);

    public abstract BoundsCompat onStart(WindowInsetsAnimationCompat animation, BoundsCompat bounds);
}
