// Stand-in for Compose animation-core's TweenSpec: only what the first-commit files call.
package unnamed;

public class TweenSpec {
    public int durationMillis;
}
