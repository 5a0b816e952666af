package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Closes a recording cut off before it ended (found at start-up): ended and interrupted at its
 * last activity time, with the files' present sizes as its totals.
 */
public final class RecordingTask implements ExecContext {
    public final long last;
    public final JSONObject meta;
    public final RecordCallback recording;

    public RecordingTask(long last, JSONObject meta, RecordCallback recording) {
        this.last = last;
        this.meta = meta;
        this.recording = recording;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject state = (JSONObject) obj;
        try {
            long inicio = this.meta.optLong("inicio", this.last);
            state.put("encerrada", true);
            state.put("interrompida", true);
            state.put("fim", this.last);
            state.put("duracaoMs", Math.max(0L, this.last - inicio));
            state.put("totalOrig", this.recording.mainFile.length());
            state.put("totalLeve", this.recording.previewFile.length());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
