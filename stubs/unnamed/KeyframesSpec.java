// Stand-in for Compose animation-core's KeyframesSpec: only what its callers use.
package unnamed;

public class KeyframesSpec {
    public final Config config = new Config();

    public static final class Config {
        public int durationMillis;
    }
}
