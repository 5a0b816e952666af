/*
 * Builds one clickable card per PC from app.pcsInfo(). A card's marked look comes from the state
 * marked, which starts from lerDestinos and is updated by toggle. toggle writes the preference
 * first and then the state, so the saved set and the screen agree after each tap. Under each card,
 * the progress lines for that PC are read from the uploads map, whose outer key is the recording
 * id and whose inner key is the PC id. That outer key is also used to look up a title in the repo.
 */
package unnamed;

import android.content.SharedPreferences;

import br.com.velratec.envideo.Aplicativo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "Computadores" tab: the account's PCs (pcsInfo), online or not, with what their estado tells
 * (folder, free space, ready); a tap on one marks or unmarks it in pref "destinos", the PCs new
 * recordings go to; under each, its uploads still running (RecordingSync.uploadsState).
 */
public final class ComputersScreen {
    private ComputersScreen() {
    }

    public static void render(int changed, Composer composer) {
        composer.startRestartGroup(1712590663);
        final Aplicativo app = EqualityUtil.app();
        // This call only subscribes to app.pcs; its value is unused here, because the cards are
        // read from app.pcsInfo() below.
        EffectUtil.collectAsState(app.pcs, composer);
        Map<String, Map<String, ProgressInfo>> uploads = (Map) EffectUtil.collectAsState(app.getEnvio().uploadsState, composer).getValue();
        // The initial value is the destinos set read from the preferences.
        final MutableState marked = CameraUtils.remembered(composer, app.getSessao().lerDestinos());
        // Works on a fresh HashSet copy, so the set handed back by lerDestinos is never changed in
        // place. If remove finds the id, the PC becomes unmarked; otherwise the id is added.
        Function1 toggle = pcId -> {
            Set<String> destinos = new HashSet<>(app.getSessao().lerDestinos());
            if (!destinos.remove(pcId)) {
                destinos.add((String) pcId);
            }
            ((SharedPreferences) app.getSessao().payload).edit().putStringSet("destinos", destinos).apply();
            marked.setValue(destinos);
            return Unit.INSTANCE;
        };
        Map<String, PcInfo> pcs = app.pcsInfo();
        // The subtitle depends only on whether the account has any PCs.
        Widgets.beginScreen(composer, "Computadores", pcs.isEmpty() ? "Nenhum computador nesta conta. Abra o Envideo no PC e entre com a mesma conta."
                : "Marque os PCs que recebem as gravações.");
        int i = 0;
        for (PcInfo pc : pcs.values()) {
            composer.startGroup(1712590700, i++, pc.id, null);
            // The card's marked look comes from the in-memory state, not from re-reading the
            // preferences on each pass.
            boolean on = ((Set) marked.getValue()).contains(pc.id);
            Modifier card = ModifierExt.paddingAll(ModifierExt.clickable(Widgets.card(on), true, null, new WidgetAction(toggle, pc.id), 0), 14.0f);
            Widgets.beginRow(composer, card, LayoutArrangement.START, LayoutConsts.CENTER_V);
            PageComponents.render(on, null, null, true, null, composer, 0);
            Spacers.Spacer(composer, SizeModifiers.width(ContextKeys.INSTANCE, 12.0f));
            Widgets.beginColumn(composer, new WeightModifier(1.0f, true), LayoutArrangement.CENTER, LayoutConsts.START);
            Widgets.text(composer, pc.nome, null, Palette.TEXT, TextUnits.sp(16), FontWeights.SEMI_BOLD);
            // An offline PC shows just "Offline" in colour 0L, whatever its pronto value.
            Widgets.Hint(pc.online ? (pc.pronto ? "Online · pronto para receber" : "Online · ainda não está pronto") : "Offline",
                    null, pc.online ? Palette.ACCENT : 0L, composer, 0, 2);
            // The folder line is skipped when pasta is empty.
            if (!pc.pasta.isEmpty()) {
                Widgets.Hint("Pasta: " + pc.pasta + " · " + Widgets.formatSize(pc.livre) + " livres", null, 0L, composer, 0, 6);
            }
            for (Map.Entry<String, Map<String, ProgressInfo>> e : uploads.entrySet()) {
                ProgressInfo p = e.getValue().get(pc.id);
                // Only unfinished uploads (ready false) are listed; a finished upload, or a
                // recording with no entry for this PC, shows nothing.
                if (p != null && !p.ready) {
                    RecordCallback rec = app.getRepo().find(e.getKey());
                    // Falls back to the recording id when the repo has no such recording or its
                    // meta has no titulo.
                    String titulo = rec != null ? rec.meta().optString("titulo", e.getKey()) : e.getKey();
                    Widgets.Hint(titulo + ": " + progress(p), null, p.error != null ? Palette.ERROR : Palette.TEXT, composer, 0, 2);
                }
            }
            Widgets.endLayout(composer);
            Widgets.endLayout(composer);
            composer.end(false);
        }
        Widgets.endScreen(composer);
        composer.endRestartGroup();
    }

    /** "esperando" with its reason, or the route with both files' share sent and the speed. */
    static String progress(ProgressInfo p) {
        // While waiting, detail carries the reason, and an error, if present, is appended in
        // parentheses.
        if (p.route.equals("esperando")) {
            return "esperando, " + p.detail + (p.error != null ? " (" + p.error + ")" : "");
        }
        // For route "ponte" the label is "internet"; any other route shows detail instead. The
        // speed is divided by 1e6 and shown only when positive, e.g. 2500000 gives " · 2.5 MB/s".
        return "enviando por " + (p.route.equals("ponte") ? "internet" : p.detail) + ": leve " + percent(p.levelDone, p.levelTotal)
                + " · original " + percent(p.originDone, p.originTotal) + (p.bitsPerSecond > 0 ? String.format(" · %.1f MB/s", p.bitsPerSecond / 1e6) : "");
    }

    private static String percent(long done, long total) {
        // Integer percentage capped at 100: done 50 of total 200 gives 25%, done 250 of 200 gives
        // 100%, and total 0 gives 0% instead of dividing by zero.
        return (total > 0 ? Math.min(100, done * 100 / total) : 0) + "%";
    }
}
