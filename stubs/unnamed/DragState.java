// Stand-in for Compose foundation's drag/anchor state helpers (renamed into package unnamed).
package unnamed;

public class DragState {
    /** 0 = rectangles overlap, otherwise = the second contains the centre of the first. */
    public int mode;

    /** Kotlin's NoWhenBranchMatchedException. */
    public static void noMatch() {
        throw new IllegalStateException("no when branch matched");
    }
}
