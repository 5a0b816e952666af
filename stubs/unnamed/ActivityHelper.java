// Stand-in for the app's activity update that ActivityRunnable kind 0 runs (nothing in the first commit says what it does): only what the first-commit files call.
package unnamed;

public final class ActivityHelper {
    public static void update(br.com.velratec.envideo.MainActivity activity) {
    }
}
