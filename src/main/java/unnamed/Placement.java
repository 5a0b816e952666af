package unnamed;

/**
 * Immutable pairing of a start and end value with a style.
 */
public final class Placement {

    public final int start;
    public final int end;
    public final ExecContext style;

    public Placement(int start, int end, ExecContext style) {
        this.start = start;
        this.end = end;
        this.style = style;
    }
}
