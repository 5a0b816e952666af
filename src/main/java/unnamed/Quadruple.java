/*
 * Holds four objects as an immutable value with field-by-field equality through
 * EqualityUtil.areEqual. The hash combines the four field hashes with a multiplier of 31, and a
 * null field contributes 0.
 */
package unnamed;

public final class Quadruple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quadruple(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) obj;
        if (!EqualityUtil.areEqual(this.first, quadruple.first)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.second, quadruple.second)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.third, quadruple.third)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.fourth, quadruple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // For field hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810. Large values
        // wrap around in int arithmetic.
        int hash1 = (first != null ? first.hashCode() : 0) * 31;
        Object second = this.second;
        int hash2 = (hash1 + (second != null ? second.hashCode() : 0)) * 31;
        Object third = this.third;
        int hash3 = (hash2 + (third != null ? third.hashCode() : 0)) * 31;
        Object fourth = this.fourth;
        return hash3 + (fourth != null ? fourth.hashCode() : 0);
    }
}
