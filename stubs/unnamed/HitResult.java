// Compose UI stand-in: what a hit test at one point found, innermost last.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class HitResult {
    /** The innermost click handler under the point, or null. */
    public Function0 click;
    /** The text field under the point, or null. */
    public TextFieldState field;
    /** Scroll containers under the point, outermost first. */
    public final ArrayList<ScrollState> scrolls = new ArrayList<>();
    /** The links the point passed through, outermost first. */
    public final ArrayList<NodeWrapper> path = new ArrayList<>();
}
