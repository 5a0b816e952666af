/*
 * Saves the video configuration or hands a recording on for sending, depending on kind. A
 * VideoConfig is written as one JSON string into the SharedPreferences held by the session. A
 * RecordCallback is passed to the sending component's scheduleSends. Every throwable, checked or
 * not, leaves through rethrow, and the caller otherwise always gets Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import br.com.velratec.envideo.Aplicativo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * Function shared by several app actions; {@link #kind} selects whether the video
 * configuration is saved or a recording is passed on for sending.
 */
public final class AppActionHandler implements Function1 {
    public final byte kind;
    public final Aplicativo app;

    public AppActionHandler(Aplicativo app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                // Any kind value other than 0 or 1 falls through here, so it schedules sends
                // exactly as 1 and 2 do.
                default:
                case 2: {
                    app.getEnvio().scheduleSends((RecordCallback) o);
                    break;
                }
                case 1: {
                    app.getEnvio().scheduleSends((RecordCallback) o);
                    break;
                }
                case 0: {
                    // Stores the video configuration as JSON under "config".
                    final VideoConfig cfg = (VideoConfig) o;
                    // The session payload is cast to SharedPreferences. A ClassCastException here
                    // leaves through the catch like any other failure.
                    final TaggedHolder session = app.getSessao();
                    // JSONObject.put declares the checked JSONException, which is why the switch
                    // sits in the try. The editor's apply() stores the string without waiting for
                    // the write to finish.
                    String json = new JSONObject().put("lenteId", cfg.lenteId)
                            .put("largura", cfg.largura).put("altura", cfg.altura)
                            .put("fps", cfg.fps).put("altaVelocidade", cfg.altaVelocidade)
                            .put("codec", cfg.codec).put("qualidade", cfg.qualidade)
                            .put("mbps", cfg.mbps).put("estabilizacao", cfg.estabilizacao)
                            .put("antiFlicker", cfg.antiFlicker).put("audioFonte", cfg.audioFonte)
                            .put("audioKbps", cfg.audioKbps).put("estereo", cfg.estereo)
                            .put("leveAltura", cfg.leveAltura).put("leveKbps", cfg.leveKbps)
                            .put("grade", cfg.grade).toString();
                    ((SharedPreferences) session.payload).edit().putString("config", json).apply();
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow throws by itself, so this throw never completes; it only lets the method
            // compile without a return.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // is never wrapped.
        throw (T) thrown;
    }
}
