// Stand-in for a half-open integer range [start, end) (renamed into package unnamed).
package unnamed;

public final class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
