/*
 * Static helpers that create state holders and small platform objects, plus two shared constants
 * for the state-flow machinery. It also maps the stored audio-source setting to a MediaRecorder
 * constant.
 */
package unnamed;

/** Creates the app's state holders (MutableStateFlow(value)). */
public class StateFactory {
    /** kotlinx StateFlowSlot: the slot is held by a collector (with no pending emission). */
    public static final Object ACTIVE = new MarkerSymbol("NONE", (byte) 0);
    /** kotlinx EMPTY_RESUMES: no waiters to resume. */
    public static final Continuation[] EMPTY = new Continuation[0];

    protected StateFactory() {
    }

    /**
     * Each call makes a new, independent EventNotifier that starts at value.
     */
    public static EventNotifier of(Object value) {
        return new EventNotifier(value);
    }

    /** A copy of an animation vector (PlaybackState's starting velocity). */
    public static SourceHolder copyOf(SourceHolder vector) {
        return vector.copy();
    }

    /**
     * The audio source setting as a MediaRecorder.AudioSource: "camera" the camcorder-tuned
     * microphone, "sem-processamento" the raw (unprocessed) input, anything else ("mic") the plain
     * microphone.
     */
    public static int parseAudioSource(String name) {
        // Matching is exact and case-sensitive. A null or unknown name, such as "Camera", falls
        // through to the plain microphone.
        if ("camera".equals(name)) {
            return android.media.MediaRecorder.AudioSource.CAMCORDER;
        }
        if ("sem-processamento".equals(name)) {
            return android.media.MediaRecorder.AudioSource.UNPROCESSED;
        }
        return android.media.MediaRecorder.AudioSource.MIC;
    }

    /** Compose's Paint() (AndroidPaint). */
    public static PaintHandle createPaint() {
        return new PaintHandle();
    }

    /** Compose's Paint.asFrameworkPaint(). */
    public static android.graphics.Paint toFrameworkPaint(PaintHandle paint) {
        // Returns the handle's own platformPaint field, so changes made through the returned Paint
        // act on the same object the handle holds.
        return paint.platformPaint;
    }
}
