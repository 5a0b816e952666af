// Stand-in for a half-open integer range [start, end) (renamed into package unnamed).
package unnamed;

public final class Range {
    public int start;
    public int end;
}
