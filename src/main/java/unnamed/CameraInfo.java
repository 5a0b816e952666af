/*
 * Holds the per-lens facts that listLenses reads once from the camera characteristics. The screen
 * uses the ranges to bound its sliders (compensation, log-scale ISO, focus distance), and the
 * format list feeds the format picker. Every field is final and set only in the constructor, so an
 * instance never changes after it is built.
 */
package unnamed;

import java.util.List;

/**
 * One lens of the phone as the camera manager describes it: id, facing, sensor orientation, the
 * capture formats an encoder can take, and the manual-control ranges and features the capture
 * request uses.
 */
public final class CameraInfo {
    public final String id;
    public final boolean front;
    public final int sensorOrientation;
    public final List<Camera> formats;
    public final boolean supportsManualExposure;
    public final int isoMin;
    public final int isoMax;
    public final long exposureMin;
    public final long exposureMax;
    public final int expoCompMin;
    public final int expoCompMax;
    public final float minFocusDistance;
    public final boolean hasOis;
    public final boolean hasEis;
    public final float zoomMin;
    public final float zoomMax;
    public final boolean hasFlash;
    public final String hardwareLevel;
    /** Ordering key: back lenses first, then by how "main" the lens looks (see CameraUtils). */
    public final float score;
    /** Sensor timestamps use elapsedRealtime (SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME), not System.nanoTime. */
    public final boolean realtimeTimestamps;

    /**
     * Stores values exactly as given. listLenses supplies fallbacks when a characteristic is
     * missing, such as ISO 100..100, compensation 0..0, orientation 0 and hardwareLevel "?".
     */
    public CameraInfo(String id, boolean front, int sensorOrientation, List<Camera> formats,
                      boolean supportsManualExposure, int isoMin, int isoMax, long exposureMin, long exposureMax,
                      int expoCompMin, int expoCompMax, float minFocusDistance, boolean hasOis, boolean hasEis,
                      float zoomMin, float zoomMax, boolean hasFlash, String hardwareLevel,
                      float score, boolean realtimeTimestamps) {
        this.id = id;
        this.front = front;
        this.sensorOrientation = sensorOrientation;
        this.formats = formats;
        this.supportsManualExposure = supportsManualExposure;
        this.isoMin = isoMin;
        this.isoMax = isoMax;
        this.exposureMin = exposureMin;
        this.exposureMax = exposureMax;
        this.expoCompMin = expoCompMin;
        this.expoCompMax = expoCompMax;
        this.minFocusDistance = minFocusDistance;
        this.hasOis = hasOis;
        this.hasEis = hasEis;
        this.zoomMin = zoomMin;
        this.zoomMax = zoomMax;
        this.hasFlash = hasFlash;
        this.hardwareLevel = hardwareLevel;
        // Front lenses score 1000 plus their index, back lenses just their index. For example, a
        // back lens at index 0 scores 0 and a front lens at index 1 scores 1001.
        this.score = score;
        this.realtimeTimestamps = realtimeTimestamps;
    }

    /** Short name for notices and pickers, e.g. "Traseira 0" or "Frontal 1". */
    public final String label() {
        // Uses the camera id, not a position in the list. A front lens with id "2" is shown as
        // "Frontal 2" even when it is the only front lens.
        return (front ? "Frontal " : "Traseira ") + id;
    }
}
