/*
 * Immutable value holding one progress report: route and detail text, two pairs of done and total
 * counts, a bit rate, a ready flag and an optional error. Its equals, hashCode and toString all
 * derive from these nine fields, so two reports with the same field values compare equal and hash
 * the same, which lets them be compared or used as keys by content.
 */
package unnamed;

public final class ProgressInfo {
    public final String route;
    public final String detail;
    public final long levelDone;
    public final long levelTotal;
    public final long originDone;
    public final long originTotal;
    public final long bitsPerSecond;
    public final boolean ready;
    public final String error;

    public ProgressInfo(String route, String detail, long levelDone, long levelTotal, long originDone, long originTotal, long bitsPerSecond, boolean ready, String error) {
        this.route = route;
        this.detail = detail;
        this.levelDone = levelDone;
        this.levelTotal = levelTotal;
        this.originDone = originDone;
        this.originTotal = originTotal;
        this.bitsPerSecond = bitsPerSecond;
        this.ready = ready;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProgressInfo) {
            ProgressInfo that = (ProgressInfo) other;
            // Compares all nine fields: the strings through EqualityUtil.areEqual, the longs and
            // the flag with ==.
            if (EqualityUtil.areEqual(this.route, that.route) && EqualityUtil.areEqual(this.detail, that.detail) && this.levelDone == that.levelDone && this.levelTotal == that.levelTotal && this.originDone == that.originDone && this.originTotal == that.originTotal && this.bitsPerSecond == that.bitsPerSecond && this.ready == that.ready && EqualityUtil.areEqual(this.error, that.error)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order with multiplier 31: route, detail, the four counts,
        // the rate, ready, then error, which adds 0 when null.
        int hash = (this.detail.hashCode() + (this.route.hashCode() * 31)) * 31;
        hash = ColorMath.hashLong(this.levelDone, hash, 31);
        hash = ColorMath.hashLong(this.levelTotal, hash, 31);
        hash = ColorMath.hashLong(this.originDone, hash, 31);
        hash = ColorMath.hashLong(this.originTotal, hash, 31);
        hash = ColorMath.hashBoolean(ColorMath.hashLong(this.bitsPerSecond, hash, 31), 31, this.ready);
        String str = this.error;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Prints each field under the labels written here, which differ from the field names; a
        // null error prints as null.
        StringBuilder m = ColorMath.builder("Progresso(via=", this.route, ", detalhe=", this.detail, ", leveAte=");
        m.append(this.levelDone);
        m.append(", leveTotal=");
        m.append(this.levelTotal);
        m.append(", origAte=");
        m.append(this.originDone);
        m.append(", origTotal=");
        m.append(this.originTotal);
        m.append(", bps=");
        m.append(this.bitsPerSecond);
        m.append(", pronto=");
        m.append(this.ready);
        m.append(", erro=");
        m.append(this.error);
        m.append(")");
        return m.toString();
    }
}
