package unnamed;

/**
 * Immutable holder of four values compared field by field.
 */
public final class Quadruple {
    public final oc1 first;
    public final oc1 second;
    public final oc1 third;
    public final oc1 fourth;

    public Quadruple(oc1 first, oc1 second, oc1 third, oc1 fourth) {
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
        // Any object that is not a Quadruple is unequal, and so is null.
        if (obj == null || !(obj instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) obj;
        if (!ka0.g(this.first, quadruple.first)) {
            return false;
        }
        if (!ka0.g(this.second, quadruple.second)) {
            return false;
        }
        if (!ka0.g(this.third, quadruple.third)) {
            return false;
        }
        if (!ka0.g(this.fourth, quadruple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        oc1 first = this.first;
        int hash1 = (first != null ? first.hashCode() : 0) * 31;
        oc1 second = this.second;
        int hash2 = (hash1 + (second != null ? second.hashCode() : 0)) * 31;
        oc1 third = this.third;
        int hash3 = (hash2 + (third != null ? third.hashCode() : 0)) * 31;
        oc1 fourth = this.fourth;
        return hash3 + (fourth != null ? fourth.hashCode() : 0);
    }
}
