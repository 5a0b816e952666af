/*
 * Immutable record of a start and end position paired with a style function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Placement {

    public final int start;
    public final int end;
    public final Function1 style;

    public Placement(int start, int end, Function1 style) {
        this.start = start;
        this.end = end;
        this.style = style;
    }
}
