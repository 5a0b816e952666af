// Stand-in for Compose UI's NoIntrinsicsMeasurePolicy base (renamed into package unnamed).
package unnamed;

/** A measure policy whose intrinsic measurements are refused with the given message. */
public abstract class MeasurePolicyBase implements MeasurePolicy {
    /**
     * Only stored: no intrinsic method here throws with it, while Compose's
     * NoIntrinsicsMeasurePolicy throws it from every intrinsic measurement.
     */
    public final String error;

    public MeasurePolicyBase(String error) {
        this.error = error;
    }
}
