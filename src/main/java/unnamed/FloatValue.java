/*
 * Value type holding one float whose equals and hashCode treat it as the fourth of five
 * components, with the other four fixed at zero.
 */
package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    // Only the fourth component varies; the other four are always zero.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof FloatValue)) {
            return false;
        }
        FloatValue floatValue = (FloatValue) o;
        return SizeVector.floatsEqual(0.0f, 0.0f) && SizeVector.floatsEqual(0.0f, 0.0f) && SizeVector.floatsEqual(0.0f, 0.0f) && SizeVector.floatsEqual(this.value, floatValue.value) && SizeVector.floatsEqual(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        // Folds the five components in the same order as equals, using multiplier 31, with the
        // value in fourth place.
        return Float.hashCode(0.0f) + ColorMath.hashFloat(this.value, ColorMath.hashFloat(0.0f, ColorMath.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
