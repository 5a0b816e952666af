// Stand-in for Kotlin's math roundToInt (kotlin.math.MathKt) and other small library helpers (renamed into package unnamed).
package unnamed;

public final class FlowOps {
    private FlowOps() {
    }

    /** Kotlin's Float.roundToInt: half rounds up; NaN throws. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** kotlinx Channel(capacity, ...) with defaults given by mask: a buffered channel. */
    public static Channel channel(int capacity, int defaultsMask, Object onUndeliveredElement) {
        // Capacity, mask and callback are ignored here; kotlinx chooses the channel kind from
        // capacity.
        return new BufferChannel();
    }
}
