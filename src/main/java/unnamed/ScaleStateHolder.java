package unnamed;

/**
 * Holds a {@link ScaleValues} and updates it from an animation value.
 */
public final class ScaleStateHolder {
    /**
     * Assigned once in the constructor; applyScale writes into this same ScaleValues instance.
     */
    public final ScaleValues state;

    public ScaleStateHolder(ScaleValues state) {
        this.state = state;
    }

    /** Sets the scale to the given value and resets the offset to zero. */
    public static void applyScale(ScaleStateHolder self, float value) {
        ScaleValues state = self.state;
        state.scale.setFloatValue(value);
        // The offset is cleared after every scale write, so each applied value starts unshifted.
        state.offset.setFloatValue(0.0F);
    }
}
