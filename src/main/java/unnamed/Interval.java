/*
 * Holds an immutable start and end pair with value equality. The constructor passes a message to
 * Debugger.require when start is negative or end is before start.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(final int start, final int end) {
        this.start = start;
        this.end = end;
        if (start < 0) {
            Debugger.require("negative start index");
        }
        if (end < start) {
            Debugger.require("end index greater than start");
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Interval)) {
            return false;
        }
        final Interval interval = (Interval)o;
        return this.start == interval.start && this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as end + 31 * start, so (2, 5) hashes to 5 + 62 = 67, which differs
        // from (5, 2) at 2 + 155 = 157.
        return Integer.hashCode(this.end) + Integer.hashCode(this.start) * 31;
    }

    @Override
    public final String toString() {
        return ColorMath.concat("Interval(start=", this.start, ", end=", this.end, ")");
    }
}
