// Stand-in for Compose animation-core's RepeatMode: only what its callers use.
package unnamed;

public enum RepeatMode {
    Restart
}
