// Stand-in for Compose UI's WindowInfoImpl (renamed into package unnamed).
package unnamed;

public class FlagHolder implements FlagHolders {
    public boolean windowFocused = true;

    /** WindowInfo.isWindowFocused. */
    public boolean isWindowFocused() {
        return windowFocused;
    }
}
