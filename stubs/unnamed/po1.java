// Stand-in for Compose animation-core's TweenSpec (a: its duration): only what the first-commit files call.
package unnamed;

public class po1 {
    public int a;
}
