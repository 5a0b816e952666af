/*
 * Folds three small callbacks into one Function1 whose behaviour depends on kind. first and second
 * are captured when the object is built. The argument to invoke is what the caller supplies: the
 * meta JSON to change, the snapshot Bitmap, or the current RecorderState. Any kind other than 12
 * or 20 takes the encoder-failure branch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;

import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recording-side functions, one class chosen by kind:
 * 12 (destination id, PC or null): a meta.json change marking that destination delivered in
 *    "entregues" ({em, via});
 * 20 (controller, recording): receives the renderer's snapshot and writes it as the cover JPEG;
 * 21 (format, exception): a state change reporting that the original encoder could not start.
 */
public final class CameraError implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CameraError(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 12: {
                // The meta object is changed in place and null is returned, so the caller must
                // keep and save the same JSONObject it passed in.
                JSONObject meta = (JSONObject) value;
                try {
                    JSONObject delivered = meta.optJSONObject("entregues");
                    // Creates "entregues" on first delivery, so later destinations are added
                    // beside earlier ones; delivering to the same id again overwrites its entry.
                    if (delivered == null) {
                        delivered = new JSONObject();
                        meta.put("entregues", delivered);
                    }
                    // "em" is the wall-clock time in milliseconds. "via" is "direto" when a PC
                    // object was given and "ponte" when second is null.
                    delivered.put((String) first, new JSONObject().put("em", System.currentTimeMillis())
                            .put("via", second != null ? "direto" : "ponte"));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return null;
            }
            case 20: {
                RecordCallback recording = (RecordCallback) second;
                Bitmap bitmap = (Bitmap) value;
                // try-with-resources closes the stream even when compress throws. A failed cover
                // is only logged and never stops the recording.
                try (FileOutputStream out = new FileOutputStream(recording.cover)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
                } catch (Exception e) {
                    Log.w("motor", "capa: " + e.getMessage());
                }
                return null;
            }
            default: {
                Camera format = (Camera) first;
                Throwable error = (Throwable) second;
                RecorderState s = (RecorderState) value;
                String text = "Não deu para ligar o codificador (" + format.width + "x" + format.height + " "
                        + format.fps + " fps): " + error.getMessage();
                // Returns a new state instead of changing s; the message names the format, e.g.
                // "(1920x1080 30 fps)", followed by the exception text.
                return RecorderState.copy(s, false, text, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1048573);
            }
        }
    }
}
