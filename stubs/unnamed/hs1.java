// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback (InsetsAnimationListener extends it): only what the first-commit files call.
package unnamed;

public abstract class hs1 {
    public hs1(int dispatchMode) {
    }

    public abstract void a(qs1 animation);

    public abstract void c(qs1 animation);

    public abstract kt1 d(kt1 insets, java.util.List running);

    public abstract as1 e(qs1 animation, as1 bounds);
}
