// Stand-in for an unidentified pair of float states (scale, offset) that ScaleStateHolder writes: only what its callers use.
package unnamed;

public final class ScaleValues {
    public final FloatState scale = new FloatState();
    public final FloatState offset = new FloatState();

    public static final class FloatState {
        public float value;

        public void setFloatValue(float value) {
            this.value = value;
        }
    }
}
