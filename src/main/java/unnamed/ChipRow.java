package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A row of chips, one per entry of map (label: the entry's key), as ComposableLambda kind 4 shows
 * it; a tap on any chip calls onSelect. The first argument (the decompiled PathNode) is not shown.
 */
public final class ChipRow {
    private ChipRow() {
    }

    public static void render(Object source, LinkedHashMap map, ComposeNode onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1460731127);
        Widgets.beginRow(composer, SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), LayoutArrangement.START, LayoutConsts.CENTER_V);
        int i = 0;
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            composer.startGroup(-1460731000, i, entry.getKey(), null);
            if (i > 0) {
                Spacers.Spacer(composer, SizeModifiers.width(ContextKeys.INSTANCE, 8.0f));
            }
            Modifier chip = ModifierExt.clip(ContextKeys.INSTANCE, RoundedShapes.createRoundedShape(12.0f));
            chip = ModifierExt.border(1.0f, Palette.OUTLINE, chip, RoundedShapes.createRoundedShape(12.0f));
            chip = ModifierExt.clickable(chip, onSelect != null, null, onSelect == null ? new WidgetAction(null, null) : onSelect, 0);
            chip = ModifierExt.paddingHorizontal(chip, 12.0f, 8.0f, 0);
            Widgets.beginBox(composer, chip, LayoutConsts.CENTER);
            Widgets.text(composer, String.valueOf(entry.getKey()), null, Palette.TEXT, TextUnits.sp(13), null);
            Widgets.endLayout(composer);
            composer.end(false);
            i++;
        }
        Widgets.endLayout(composer);
        composer.endRestartGroup();
    }
}
