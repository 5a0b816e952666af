package unnamed;

import br.com.velratec.envideo.Aplicativo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * The "Gravações" tab: the account's recordings (app.gravacoes) and this phone's ones the server
 * has not registered yet, newest first, one SettingsRows row each with its uploads
 * (RecordingSync.uploadsState) and whether the phone's copy was deleted; a tap shows its markers.
 */
public final class RecordingsScreen {
    private RecordingsScreen() {
    }

    public static void render(int changed, Composer composer) {
        composer.startRestartGroup(-1167414281);
        Aplicativo app = EqualityUtil.app();
        List<JSONObject> server = (List) EffectUtil.collectAsState(app.gravacoes, composer).getValue();
        Map<String, Map<String, ProgressInfo>> uploads = (Map) EffectUtil.collectAsState(app.getEnvio().uploadsState, composer).getValue();
        MutableState open = CameraUtils.remembered(composer, null);
        Function1 toggle = id -> {
            open.setValue(id.equals(open.getValue()) ? null : id);
            return Unit.INSTANCE;
        };
        List<PathNode> items = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        for (JSONObject json : server) {
            ids.add(json.optString("id"));
            RecordCallback rec = app.getRepo().find(json.optString("id"));
            items.add(new PathNode(json, rec != null && rec.meta().optBoolean("apagadoLocal")));
        }
        for (RecordCallback rec : app.getRepo().listAll()) {
            JSONObject meta = rec.meta();
            if (!meta.optBoolean("registrada") && !ids.contains(rec.id)) {
                items.add(new PathNode(meta, meta.optBoolean("apagadoLocal")));
            }
        }
        Collections.sort(items, new SortComparator((byte) 13));
        Widgets.beginScreen(composer, "Gravações", items.isEmpty() ? "Nenhuma gravação ainda. Grave na aba Câmera." : null);
        LinkedHashMap<String, PcInfo> pcs = app.pcsInfo();
        int i = 0;
        for (PathNode item : items) {
            String id = item.json.optString("id");
            composer.startGroup(-1167414200, i++, id, null);
            Map<String, ProgressInfo> progress = uploads.get(id);
            SettingsRows.render(item, pcs, progress != null ? progress : Collections.emptyMap(), id.equals(open.getValue()), new WidgetAction(toggle, id), composer, 0);
            composer.end(false);
        }
        Widgets.endScreen(composer);
        composer.endRestartGroup();
    }
}
