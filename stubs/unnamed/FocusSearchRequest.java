// Stand-in for Compose UI's FocusEnterExitScope (direction; cancelled: cancelFocusChange): only what the first-commit files call.
package unnamed;

public final class FocusSearchRequest {
    public int direction;
    public boolean cancelled;
}
