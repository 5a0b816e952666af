/*
 * Immutable record of one pointer's state within an input event, covering identity, timing,
 * positions, press state, pressure, pointer type, hover, history and gesture data. Several
 * coordinates are packed into single longs, so equals, hashCode and toString go through
 * PackedVector helpers for those fields instead of treating them as plain numbers. The id is
 * compared and printed through TextUtils, and the type is printed by name through PointerTypes.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    /**
     * Packed into one long, like the other offset and position fields, and compared only through
     * PackedVector.sameValue.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * Must be non-null, because equals, hashCode and toString call methods on it directly.
     * Equality compares elements in order.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    /**
     * Every argument is stored as given, and the historical list is kept by reference. Later
     * changes to that list therefore change this object's equality and hash.
     */
    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PointerInputEventData) {
                PointerInputEventData other = (PointerInputEventData) obj;
                // The floats use Float.compare, so NaN matches NaN while 0.0f and -0.0f are
                // treated as different.
                if (TextUtils.sameId(this.id, other.id) && this.uptime == other.uptime && PackedVector.sameValue(this.positionOnScreen, other.positionOnScreen) && PackedVector.sameValue(this.position, other.position) && this.down == other.down
                        && Float.compare(this.pressure, other.pressure) == 0 && this.type == other.type && this.activeHover == other.activeHover && this.historical.equals(other.historical) && PackedVector.sameValue(this.scrollDelta, other.scrollDelta)
                        && Float.compare(this.scaleGestureFactor, other.scaleGestureFactor) == 0 && PackedVector.sameValue(this.panGestureOffset, other.panGestureOffset) && PackedVector.sameValue(this.originalEventPosition, other.originalEventPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order, with each helper folding the
        // running value in using multiplier 31. Any field added to equals needs a matching step
        // here, or equal objects could hash differently.
        int idHash = Long.hashCode(this.id) * 31;
        int uptimeHash = ColorMath.hashLong(this.uptime, idHash, 31);
        int positionOnScreenHash = ColorMath.hashLong(this.positionOnScreen, uptimeHash, 31);
        int downHash = ColorMath.hashBoolean(ColorMath.hashLong(this.position, positionOnScreenHash, 31), 31, this.down);
        int pressureHash = ColorMath.hashFloat(this.pressure, downHash, 31);
        int activeHoverHash = ColorMath.hashBoolean(ColorMath.hashInt(this.type, pressureHash, 31), 31, this.activeHover);
        int historicalHash = (this.historical.hashCode() + activeHoverHash) * 31;
        int scrollDeltaHash = ColorMath.hashLong(this.scrollDelta, historicalHash, 31);
        int scaleHash = ColorMath.hashFloat(this.scaleGestureFactor, scrollDeltaHash, 31);
        int panHash = ColorMath.hashLong(this.panGestureOffset, scaleHash, 31);
        // The last field is added without the extra multiply by 31.
        return Long.hashCode(this.originalEventPosition) + panHash;
    }

    @Override
    public final String toString() {
        // Packed longs, the id and the type are converted to readable text first, so the output
        // does not show raw encoded numbers.
        String idText = TextUtils.formatId(this.id);
        String positionOnScreenText = PackedVector.describe(this.positionOnScreen);
        String positionText = PackedVector.describe(this.position);
        String typeName = PointerTypes.name(this.type);
        String scrollDeltaText = PackedVector.describe(this.scrollDelta);
        String panText = PackedVector.describe(this.panGestureOffset);
        String originalText = PackedVector.describe(this.originalEventPosition);
        return "PointerInputEventData(id=" + idText + ", uptime=" + this.uptime + ", positionOnScreen=" + positionOnScreenText + ", position=" + positionText + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + typeName + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + scrollDeltaText + ", scaleGestureFactor=" + this.scaleGestureFactor + ", panGestureOffset=" + panText + ", originalEventPosition=" + originalText + ")";
    }
}
