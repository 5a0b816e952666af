// Stand-in for Compose animation-core's KeyframesSpec (a.a: its duration): only what the first-commit files call.
package unnamed;

public class cc0 {
    public final Config a = new Config();

    public static final class Config {
        public int a;
    }
}
