// Stand-in for the app's activity update that ActivityRunnable kind 0 runs (nothing says what it does): only what its callers use.
package unnamed;

public final class ActivityHelper {
    public static void update(br.com.velratec.envideo.MainActivity activity) {
    }
}
