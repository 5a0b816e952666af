package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-argument action picked by kind: 20 marks a recording's meta as deleted from the phone
 * ("apagadoLocal"); 21 is a placement block that places nothing.
 */
public final class RecordingEvent implements Function1 {
    public final byte kind;

    public RecordingEvent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object meta) {
        if (this.kind == 20) {
            try {
                ((JSONObject) meta).put("apagadoLocal", true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
