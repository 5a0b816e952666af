/*
 * Lays out a full-width, vertically centred row with one chip per map entry, in the map's
 * iteration order (insertion order for a LinkedHashMap). Each chip is labelled with String.valueOf
 * of the entry's key, so a null key shows as "null". All chips call the same onSelect, so the
 * callback cannot tell which chip was tapped.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * A row of chips, one per entry of map (label: the entry's key), as ComposableLambda kind 4 shows
 * it; a tap on any chip calls onSelect. The first argument (a PathNode) is not shown.
 */
public final class ChipRow {
    private ChipRow() {
    }

    public static void render(Object source, LinkedHashMap map, Function0 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1460731127);
        Widgets.beginRow(composer, SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), LayoutArrangement.START, LayoutConsts.CENTER_V);
        int i = 0;
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Each chip gets its own group, passed the running index and the entry key.
            composer.startGroup(-1460731000, i, entry.getKey(), null);
            // Spacers go only between chips, never before the first: three entries give three
            // chips and two 8-wide spacers.
            if (i > 0) {
                Spacers.Spacer(composer, SizeModifiers.width(ContextKeys.INSTANCE, 8.0f));
            }
            CameraUtils.chip(composer, String.valueOf(entry.getKey()), false, onSelect);
            composer.end(false);
            i++;
        }
        Widgets.endLayout(composer);
        composer.endRestartGroup();
    }
}
