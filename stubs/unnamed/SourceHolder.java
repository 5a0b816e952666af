// Stand-in for Compose animation-core's AnimationVector (renamed into package unnamed).
package unnamed;

import java.util.Arrays;

/** A fixed-size vector of floats an animated value is converted to (AnimationVector1D..4D). */
public final class SourceHolder {
    public final float[] values;

    public SourceHolder(float... values) {
        this.values = values.clone();
    }

    public final float get(int index) {
        return values[index];
    }

    public final SourceHolder copy() {
        return new SourceHolder(values);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SourceHolder && Arrays.equals(values, ((SourceHolder) o).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
