// Stand-in for Compose animation-core's RepeatMode: only what the first-commit files call.
package unnamed;

public enum RepeatMode {
    Restart
}
