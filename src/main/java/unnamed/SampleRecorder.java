/*
 * Splits each packed sample into two floats, x from the high 32 bits and y from the low 32, and
 * adds each to its series with the same timestamp.
 */
package unnamed;

public final class SampleRecorder {
    public long timestamp;
    public final FloatSeries xSeries = new FloatSeries();
    public final FloatSeries ySeries = new FloatSeries();

    public final void addSample(long timestamp, long packedXY) {
        this.xSeries.add(Float.intBitsToFloat((int) (packedXY >> 32)), timestamp);
        this.ySeries.add(Float.intBitsToFloat((int) (packedXY & 4294967295L)), timestamp);
    }
}
