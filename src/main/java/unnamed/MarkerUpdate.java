/*
 * A one-argument callback that writes the length of its markers array into the JSONObject it
 * receives, under marcadoresEnviados. The object's other keys are left as they are.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Records in a recording's meta how many markers the server has received. */
public final class MarkerUpdate implements Function1 {
    public final JSONArray markers;
    public final byte kind;

    public MarkerUpdate(JSONArray markers, byte kind) {
        this.markers = markers;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object meta) {
        try {
            ((JSONObject) meta).put("marcadoresEnviados", this.markers.length());
        } catch (JSONException e) {
            // JSONException is a checked exception; wrapping it lets invoke keep the Function1
            // signature.
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
