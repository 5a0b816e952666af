// Compose UI stand-in: what a hit test at one point found, innermost last.
package unnamed;

import java.util.ArrayList;

public final class HitResult {
    /** The innermost click handler under the point, or null. */
    public ComposeNode click;
    /** The text field under the point, or null. */
    public TextFieldState field;
    /** Scroll containers under the point, outermost first. */
    public final ArrayList<ScrollState> scrolls = new ArrayList<>();
    /** The links the point passed through, outermost first. */
    public final ArrayList<NodeWrapper> path = new ArrayList<>();
}
