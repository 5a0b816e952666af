package unnamed;

import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A meta.json change closing a recording: encerrada, interrompida, fim, duracaoMs and the final
 * sizes of both files (totalOrig, totalLeve), which tell the uploads where each file ends.
 */
public final class RecordingFinishedEvent implements Function1 {
    public final long endedAt;
    public final RecorderState state;
    public final RecordCallback recording;
    public final boolean interrupted;

    public RecordingFinishedEvent(long endedAt, RecorderState state, RecordCallback recording, boolean interrupted) {
        this.endedAt = endedAt;
        this.state = state;
        this.recording = recording;
        this.interrupted = interrupted;
    }

    @Override
    public final Object invoke(Object value) {
        JSONObject meta = (JSONObject) value;
        close(meta, state.startTimeMs > 0L ? state.startTimeMs : meta.optLong("inicio", endedAt), endedAt, recording, interrupted);
        return null;
    }

    /** Marks meta ended at end (started at start), with both files' present sizes as its totals. */
    static void close(JSONObject meta, long start, long end, RecordCallback recording, boolean interrupted) {
        try {
            meta.put("encerrada", true)
                    .put("interrompida", interrupted)
                    .put("fim", end)
                    .put("duracaoMs", Math.max(0L, end - start))
                    .put("totalOrig", recording.mainFile.length())
                    .put("totalLeve", recording.previewFile.length());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
