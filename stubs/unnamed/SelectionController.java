// Stand-in for Compose foundation's SelectionController (text selection gestures) (renamed into package unnamed).
package unnamed;

public final class SelectionController {
    public final GestureKey gestureKey = new GestureKey();
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
