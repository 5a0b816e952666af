package unnamed;

import android.content.SharedPreferences;

import br.com.velratec.envideo.Aplicativo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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
        EffectUtil.collectAsState(app.pcs, composer);
        Map<String, Map<String, ProgressInfo>> uploads = (Map) EffectUtil.collectAsState(app.getEnvio().uploadsState, composer).getValue();
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.EMPTY) {
            remembered = ComposeStateFactory.mutableStateOf(app.getSessao().lerDestinos());
            composer.updateRememberedValue(remembered);
        }
        final MutableState marked = (MutableState) remembered;
        ExecContext toggle = pcId -> {
            Set<String> destinos = new HashSet<>(app.getSessao().lerDestinos());
            if (!destinos.remove(pcId)) {
                destinos.add((String) pcId);
            }
            ((SharedPreferences) app.getSessao().payload).edit().putStringSet("destinos", destinos).apply();
            marked.setValue(destinos);
            return Unit.INSTANCE;
        };
        Modifier m = ModifierExt.insetsPadding(ModifierExt.background(SizeModifiers.fillMaxSize, Palette.BACKGROUND, ComposeSupport.RECTANGLE), ModifierExt.SAFE_DRAWING);
        m = ModifierExt.paddingHorizontal(ModifierExt.verticalScroll(m, ScrollState.rememberScrollState(composer), true), 16.0f, 0.0f, 2);
        Widgets.beginColumn(composer, m, LayoutArrangement.TOP, LayoutConsts.START);
        Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 14.0f));
        Widgets.Title("Computadores", null, composer, 6);
        Map<String, PcInfo> pcs = app.pcsInfo();
        Widgets.Hint(pcs.isEmpty() ? "Nenhum computador nesta conta. Abra o Envideo no PC e entre com a mesma conta."
                : "Marque os PCs que recebem as gravações.", ModifierExt.paddingEdges(ContextKeys.INSTANCE, 0.0f, 4.0f, 0.0f, 4.0f, 0), 0L, composer, 0, 4);
        int i = 0;
        for (PcInfo pc : pcs.values()) {
            composer.startGroup(1712590700, i++, pc.id, null);
            boolean on = ((Set) marked.getValue()).contains(pc.id);
            Modifier card = ModifierExt.clip(SizeModifiers.fillMaxWidth(ModifierExt.paddingEdges(ContextKeys.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 0), 1.0f), RoundedShapes.createRoundedShape(16.0f));
            card = ModifierExt.border(1.0f, on ? Palette.ACCENT : Palette.OUTLINE, ModifierExt.background(card, Palette.CARD, ComposeSupport.RECTANGLE), RoundedShapes.createRoundedShape(16.0f));
            card = ModifierExt.paddingAll(ModifierExt.clickable(card, true, null, new WidgetAction(toggle, pc.id), 0), 14.0f);
            Widgets.beginRow(composer, card, LayoutArrangement.START, LayoutConsts.CENTER_V);
            PageComponents.render(on, null, null, true, null, composer, 0);
            Spacers.Spacer(composer, SizeModifiers.width(ContextKeys.INSTANCE, 12.0f));
            Widgets.beginColumn(composer, new WeightModifier(1.0f, true), LayoutArrangement.CENTER, LayoutConsts.START);
            Widgets.text(composer, pc.nome, null, Palette.TEXT, TextUnits.sp(16), FontWeights.SEMI_BOLD);
            Widgets.Hint(pc.online ? (pc.pronto ? "Online · pronto para receber" : "Online · ainda não está pronto") : "Offline",
                    null, pc.online ? Palette.ACCENT : 0L, composer, 0, 2);
            if (!pc.pasta.isEmpty()) {
                Widgets.Hint("Pasta: " + pc.pasta + " · " + String.format("%.1f GB livres", pc.livre / 1e9), null, 0L, composer, 0, 6);
            }
            for (Map.Entry<String, Map<String, ProgressInfo>> e : uploads.entrySet()) {
                ProgressInfo p = e.getValue().get(pc.id);
                if (p != null && !p.ready) {
                    RecordCallback rec = app.getRepo().find(e.getKey());
                    String titulo = rec != null ? rec.meta().optString("titulo", e.getKey()) : e.getKey();
                    Widgets.Hint(titulo + ": " + progress(p), null, p.error != null ? Palette.ERROR : Palette.TEXT, composer, 0, 2);
                }
            }
            Widgets.endLayout(composer);
            Widgets.endLayout(composer);
            composer.end(false);
        }
        Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 110.0f));
        Widgets.endLayout(composer);
        composer.endRestartGroup();
    }

    /** "esperando" with its reason, or the route with both files' share sent and the speed. */
    static String progress(ProgressInfo p) {
        if (p.route.equals("esperando")) {
            return "esperando, " + p.detail + (p.error != null ? " (" + p.error + ")" : "");
        }
        return "enviando por " + (p.route.equals("ponte") ? "internet" : p.detail) + ": leve " + percent(p.levelDone, p.levelTotal)
                + " · original " + percent(p.originDone, p.originTotal) + (p.bitsPerSecond > 0 ? String.format(" · %.1f MB/s", p.bitsPerSecond / 1e6) : "");
    }

    private static String percent(long done, long total) {
        return (total > 0 ? Math.min(100, done * 100 / total) : 0) + "%";
    }
}
