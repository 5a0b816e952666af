/*
 * Adds one timed marker to a meta.json object when invoked with it; the object is changed in place
 * and null is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A meta.json change adding one marker to "marcadores": {ms: time since the start, texto}. */
public final class TimedEvent implements Function1 {
    public final long elapsedMs;
    public final String text;
    public final byte kind;

    public TimedEvent(long elapsedMs, String text, byte kind) {
        this.elapsedMs = elapsedMs;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        JSONObject meta = (JSONObject) value;
        try {
            JSONArray markers = meta.optJSONArray("marcadores");
            // The array is made and attached on the first marker, so later calls append to the
            // same array and markers keep the order of the calls.
            if (markers == null) {
                markers = new JSONArray();
                meta.put("marcadores", markers);
            }
            markers.put(new JSONObject().put("ms", elapsedMs).put("texto", text));
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked to fit Function1.invoke.
            throw new IllegalStateException(e);
        }
        return null;
    }
}
