// Stand-in for Compose animation-core's TweenSpec: only what its callers use.
package unnamed;

public class TweenSpec {
    public int durationMillis;
}
