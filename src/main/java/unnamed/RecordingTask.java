package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * Closes a recording cut off before it ended (found at start-up): ended and interrupted at its
 * last activity time, with the files' present sizes as its totals.
 */
public final class RecordingTask implements Function1 {
    public final long last;
    public final JSONObject meta;
    public final RecordCallback recording;

    public RecordingTask(long last, JSONObject meta, RecordCallback recording) {
        this.last = last;
        this.meta = meta;
        this.recording = recording;
    }

    @Override
    public final Object invoke(Object state) {
        RecordingFinishedEvent.close((JSONObject) state, this.meta.optLong("inicio", this.last), this.last, this.recording, true);
        return Unit.INSTANCE;
    }
}
