/*
 * Base for color spaces identified by a name, a packed model value and an id from -1 to 63, all
 * checked when constructed. Its default conversions take the first component as ranging 0 to 1 and
 * the other two as -0.5 to 0.5. They pass the components through LabMatrices.labToLms, cube each
 * result and map it with lmsToXyz to give x, y and z. xyzaToColor runs the steps in reverse with
 * cube roots. Equality and hashing use the id, name and model together.
 */
package unnamed;

public abstract class ColorSpace {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
        // An empty name is rejected through Debugger.require before the id range is checked.
        if (name.length() == 0) {
            Debugger.require("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        // Both ends are inclusive: -1 and 63 pass, while -2 or 64 fail.
        if (id < -1 || id > 63) {
            Debugger.require("The id must be between -1 and 63");
            throw null;
        }
    }

    /**
     * Component 0 tops out at 1.0 and every other index at 0.5. toXyPacked and toZ clamp to these
     * same bounds.
     */
    public float getMaxValue(int component) {
        if (component == 0) {
            return 1.0f;
        }
        return 0.5f;
    }

    /**
     * Mirror of getMaxValue: 0.0 for component 0 and -0.5 for any other index.
     */
    public float getMinValue(int component) {
        if (component == 0) {
            return 0.0f;
        }
        return -0.5f;
    }

    public boolean isWideGamut() {
        return false;
    }

    // Returns x in the high and y in the low 32 bits.
    public long toXyPacked(float red, float green, float blue) {
        // Clamps the inputs to the ranges from getMinValue and getMaxValue before any matrix is
        // applied, so red 1.3 becomes 1.0 and green -0.8 becomes -0.5.
        if (red < 0.0f) {
            red = 0.0f;
        }
        float clampedRed = red > 1.0f ? 1.0f : red;
        float flooredGreen = green < -0.5f ? -0.5f : green;
        float clampedGreen = flooredGreen > 0.5f ? 0.5f : flooredGreen;
        float flooredBlue = blue < -0.5f ? -0.5f : blue;
        float clampedBlue = flooredBlue > 0.5f ? 0.5f : flooredBlue;
        // The array is read by column: entries 0, 3 and 6 weigh the three inputs for the first
        // output, 1, 4 and 7 for the second, and 2, 5 and 8 for the third. Each sum is then cubed
        // by multiplying it by itself three times.
        float[] d = LabMatrices.labToLms;
        float r = ((d[0] * clampedRed) + (d[3] * clampedGreen) + (d[6] * clampedBlue)) * ((d[0] * clampedRed) + (d[3] * clampedGreen) + (d[6] * clampedBlue)) * ((d[0] * clampedRed) + (d[3] * clampedGreen) + (d[6] * clampedBlue));
        float g = ((d[1] * clampedRed) + (d[4] * clampedGreen) + (d[7] * clampedBlue)) * ((d[1] * clampedRed) + (d[4] * clampedGreen) + (d[7] * clampedBlue)) * ((d[1] * clampedRed) + (d[4] * clampedGreen) + (d[7] * clampedBlue));
        float b = ((d[2] * clampedRed) + (d[5] * clampedGreen) + (d[8] * clampedBlue)) * ((d[2] * clampedRed) + (d[5] * clampedGreen) + (d[8] * clampedBlue)) * ((d[2] * clampedRed) + (d[5] * clampedGreen) + (d[8] * clampedBlue));
        float x = (LabMatrices.lmsToXyz[0] * r) + (LabMatrices.lmsToXyz[3] * g) + (LabMatrices.lmsToXyz[6] * b);
        float y = (LabMatrices.lmsToXyz[1] * r) + (LabMatrices.lmsToXyz[4] * g) + (LabMatrices.lmsToXyz[7] * b);
        // The mask stops y from sign-extending into the upper half. A negative y has bit 31 set,
        // and without the mask its long form would fill x's 32 bits with ones.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    /**
     * Repeats the clamp, matrix and cube steps of toXyPacked but keeps only the third row of
     * lmsToXyz. A caller needing x, y and z therefore calls both methods with the same inputs.
     */
    public float toZ(float red, float green, float blue) {
        if (red < 0.0f) {
            red = 0.0f;
        }
        float clampedRed = red > 1.0f ? 1.0f : red;
        float flooredGreen = green < -0.5f ? -0.5f : green;
        float clampedGreen = flooredGreen > 0.5f ? 0.5f : flooredGreen;
        float flooredBlue = blue < -0.5f ? -0.5f : blue;
        float clampedBlue = flooredBlue > 0.5f ? 0.5f : flooredBlue;
        float[] d = LabMatrices.labToLms;
        float r = ((d[0] * clampedRed) + (d[3] * clampedGreen) + (d[6] * clampedBlue)) * ((d[0] * clampedRed) + (d[3] * clampedGreen) + (d[6] * clampedBlue)) * ((d[0] * clampedRed) + (d[3] * clampedGreen) + (d[6] * clampedBlue));
        float g = ((d[1] * clampedRed) + (d[4] * clampedGreen) + (d[7] * clampedBlue)) * ((d[1] * clampedRed) + (d[4] * clampedGreen) + (d[7] * clampedBlue)) * ((d[1] * clampedRed) + (d[4] * clampedGreen) + (d[7] * clampedBlue));
        float b = ((d[2] * clampedRed) + (d[5] * clampedGreen) + (d[8] * clampedBlue)) * ((d[2] * clampedRed) + (d[5] * clampedGreen) + (d[8] * clampedBlue)) * ((d[2] * clampedRed) + (d[5] * clampedGreen) + (d[8] * clampedBlue));
        float[] m = LabMatrices.lmsToXyz;
        return (m[2] * r) + (m[5] * g) + (m[8] * b);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Classes must match exactly, so two different subclasses with equal fields are still
        // unequal.
        if (other != null && getClass() == other.getClass()) {
            ColorSpace colorSpace = (ColorSpace) other;
            if (this.id == colorSpace.id && this.name.equals(colorSpace.name)) {
                return EqualityUtil.equalsLong(this.model, colorSpace.model);
            }
        }
        return false;
    }

    /**
     * Reverses the forward path. x, y and z go through xyzToLms, each result takes a cube root via
     * Utils.cbrt, and lmsToLab then gives the three components. ColorUtil.fromComponents packs
     * those components with alpha for the target space.
     */
    public long xyzaToColor(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        float[] toLms = LabMatrices.xyzToLms;
        float l = (toLms[0] * x) + (toLms[3] * y) + (toLms[6] * z);
        float m = (toLms[1] * x) + (toLms[4] * y) + (toLms[7] * z);
        float s = (toLms[2] * x) + (toLms[5] * y) + (toLms[8] * z);
        float cbrtL = Utils.cbrt(l);
        float cbrtM = Utils.cbrt(m);
        float cbrtS = Utils.cbrt(s);
        float[] toLab = LabMatrices.lmsToLab;
        float first = (toLab[0] * cbrtL) + (toLab[3] * cbrtM) + (toLab[6] * cbrtS);
        float second = (toLab[1] * cbrtL) + (toLab[4] * cbrtM) + (toLab[7] * cbrtS);
        float third = (toLab[2] * cbrtL) + (toLab[5] * cbrtM) + (toLab[8] * cbrtS);
        return ColorUtil.fromComponents(first, second, third, alpha, colorSpace);
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, seeded with the name's hash times 31,
        // so equal spaces hash alike.
        return Integer.hashCode(this.id) + ColorMath.hashLong(this.model, (this.name.hashCode() * 31) + 0, 31);
    }

    @Override
    public final String toString() {
        return this.name + " (id=" + this.id + ", model=" + EqualityUtil.describeModel(this.model) + ')';
    }
}
