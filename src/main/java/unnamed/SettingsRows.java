/*
 * Draws one recording card from its JSON record plus two maps keyed by PC id: pcs for names and
 * progress for this phone's uploads. delivery turns each destination's progress and server data
 * into a status word, and time formats the start offset and the markers. The card registers itself
 * for restart with all its inputs, so it can recompose on its own.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One recording of the Gravações tab: its title, start, duration and markers, and for each PC it
 * goes to (pcs names them) how far it got there; open, it lists the markers. A tap calls onClick.
 */
public final class SettingsRows {
    private SettingsRows() {
    }

    /**
     * open only controls whether the marker list is drawn. The summary line counts markers either
     * way.
     */
    public static void render(PathNode item, LinkedHashMap pcs, Map progress, boolean open, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1003155512);
        JSONObject json = item.json;
        JSONArray markers = json.optJSONArray("marcadores");
        // A missing "marcadores" array counts as zero markers, which also keeps the marker loop
        // below from touching a null array.
        int count = markers != null ? markers.length() : 0;
        // The whole card is clickable and calls onClick, with 14 of padding inside the card's
        // bounds.
        Widgets.beginColumn(composer, ModifierExt.paddingAll(ModifierExt.clickable(Widgets.card(false), true, null, onClick, 0), 14.0f), LayoutArrangement.TOP, LayoutConsts.START);
        Widgets.text(composer, json.optString("titulo"), null, Palette.TEXT, TextUnits.sp(16), FontWeights.SEMI_BOLD);
        // The start is formatted as HH:mm:ss in the default time zone. A record with no
        // "duracaoMs" is still being recorded and shows "gravando". The marker count gets the
        // singular form only for exactly one.
        Widgets.Hint("Início " + new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date(json.optLong("inicio")))
                + " · " + (json.has("duracaoMs") ? time(json.optLong("duracaoMs")) : "gravando")
                + (count > 0 ? " · " + count + (count == 1 ? " marcador" : " marcadores") : ""), null, 0L, composer, 0, 6);
        JSONArray destinos = json.optJSONArray("destinos");
        if (destinos == null || destinos.length() == 0) {
            Widgets.Hint("Nenhum PC marcado: só no celular", null, 0L, composer, 0, 6);
        }
        // A missing destinations array has already been reported as phone-only, and the loop's
        // null check makes it draw nothing further.
        for (int i = 0; destinos != null && i < destinos.length(); i++) {
            // The server's entries are objects {id, nome, leve, orig}; meta.json's are PC ids.
            JSONObject d = destinos.optJSONObject(i);
            // optJSONObject returns null for a plain string entry, which tells the two formats
            // apart.
            String pcId = d != null ? d.optString("id") : destinos.optString(i);
            PcInfo pc = (PcInfo) pcs.get(pcId);
            ProgressInfo p = (ProgressInfo) progress.get(pcId);
            String state = delivery(p, d != null ? d.optJSONObject("orig") : null);
            // The label comes from the known PC's nome, then the entry's own nome, then the raw
            // id. The colour is the error colour when the upload reported an error, the accent
            // colour when the status is "entregue", and plain text otherwise.
            Widgets.Hint((pc != null ? pc.nome : d != null ? d.optString("nome", pcId) : pcId) + ": " + state, null,
                    p != null && p.error != null ? Palette.ERROR : state.equals("entregue") ? Palette.ACCENT : Palette.TEXT, composer, 0, 2);
        }
        if (item.apagadoLocal) {
            Widgets.Hint("Apagada do celular", null, 0L, composer, 0, 6);
        }
        // Markers are drawn only when the card is open. Here count > 0 guarantees the markers
        // array exists.
        for (int i = 0; open && i < count; i++) {
            JSONObject marker = markers.optJSONObject(i);
            Widgets.Hint("• " + time(marker.optLong("ms")) + "  " + marker.optString("texto"), null, Palette.TEXT, composer, 0, 2);
        }
        Widgets.endLayout(composer);
        // A non-null scope gets a SettingsBinder holding the same arguments, so this card can be
        // redrawn later without its caller.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.update = new SettingsBinder(item, pcs, progress, open, onClick, changed);
        }
    }

    /**
     * This phone's upload while it runs; then the server's word (orig: complete once the PC itself
     * confirmed it, waiting while the relay still holds it for the PC), or the upload's own end.
     */
    static String delivery(ProgressInfo p, JSONObject orig) {
        // An upload from this phone that is still running wins over anything the server says.
        if (p != null && !p.ready) {
            return ComputersScreen.progress(p);
        }
        // The server's "completo" flag means the PC itself confirmed the file.
        if (orig != null && orig.optBoolean("completo")) {
            return "entregue";
        }
        // A positive "ponte" count from the server, or a finished upload whose route is not
        // "direto", means the file is on the relay and waiting for the PC. This condition relies
        // on route being non-null whenever p exists.
        if (orig != null && orig.optLong("ponte") > 0 || p != null && !p.route.equals("direto")) {
            return "na internet, esperando o PC";
        }
        // With no server data, a finished upload sent directly counts as delivered, and no upload
        // at all as not yet sent.
        return p != null ? "entregue" : "ainda não enviada";
    }

    /** m:ss, or h:mm:ss from an hour on. */
    static String time(long ms) {
        // Whole seconds only, with the remainder dropped. For example, 65000 ms gives "1:05" and
        // 3725000 ms gives "1:02:05".
        long s = ms / 1000;
        return s >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60) : String.format(Locale.ROOT, "%d:%02d", s / 60, s % 60);
    }
}
