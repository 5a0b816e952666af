// Stand-in for Compose UI's one-axis velocity tracker (SampleRecorder adds samples): only what its callers use.
package unnamed;

public final class FloatSeries {
    /**
     * Samples are discarded here, while Compose's one-axis velocity tracker keeps them to compute
     * a velocity.
     */
    public final void add(float value, long timestamp) {
    }
}
