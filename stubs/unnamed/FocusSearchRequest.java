// Stand-in for Compose UI's FocusEnterExitScope (direction; cancelled: cancelFocusChange): only what its callers use.
package unnamed;

public final class FocusSearchRequest {
    public int direction;
    public boolean cancelled;
}
