package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Setting controls: a row of choices, a switch, and a titled row with a trailing control. */
public final class OptionComponents {
    private OptionComponents() {
    }

    /**
     * One choice out of a few: a row of equal-width chips, the selected one highlighted. options
     * are Pairs (key, label); a tap calls onSelect with the chip's key. $default bit 3 = modifier
     * (default: full width).
     */
    public static void choiceRow(List options, Object selected, Function1 onSelect, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-155863637);
        Modifier rowModifier = (defaults & 8) != 0 || modifier == null ? SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f) : modifier;
        Widgets.beginRow(composer, rowModifier, LayoutArrangement.START, LayoutConsts.CENTER_V);
        int n = options.size();
        for (int i = 0; i < n; i++) {
            Object option = options.get(i);
            Object key = option instanceof Pair ? ((Pair) option).first : option;
            Object label = option instanceof Pair ? ((Pair) option).second : option;
            boolean isSelected = java.util.Objects.equals(key, selected);
            composer.startGroup(-1390255373, i, key, null);
            if (i > 0) {
                Spacers.Spacer(composer, SizeModifiers.width(ContextKeys.INSTANCE, 8.0f));
            }
            Modifier chip = Widgets.option(ModifierExt.clip(new WeightModifier(1.0f, true), RoundedShapes.createRoundedShape(12.0f)), isSelected);
            chip = ModifierExt.clickable(chip, true, null, new WidgetAction(onSelect, key), 0);
            chip = SizeModifiers.minHeight(chip, 42.0f, 0);
            // Four or more chips share the row: tighter padding and a smaller label.
            chip = ModifierExt.paddingHorizontal(chip, n > 3 ? 4.0f : 8.0f, 10.0f, 0);
            Widgets.beginBox(composer, chip, LayoutConsts.CENTER);
            Widgets.text(composer, String.valueOf(label), null, isSelected ? Palette.TEXT : Palette.TEXT_MUTED, TextUnits.sp(n > 3 ? 13 : 14), isSelected ? FontWeights.SEMI_BOLD : FontWeights.NORMAL);
            Widgets.endLayout(composer);
            composer.end(false);
        }
        Widgets.endLayout(composer);
        composer.endRestartGroup();
    }

    /** A switch: a 52x30 track (accent when on) with a white thumb; a tap calls onChange(!checked). */
    public static void toggle(boolean checked, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(1826459905);
        Modifier track = SizeModifiers.height(SizeModifiers.width(ContextKeys.INSTANCE, 52.0f), 30.0f);
        track = ModifierExt.clip(track, RoundedShapes.createRoundedShape(15.0f));
        track = ModifierExt.background(track, checked ? Palette.ACCENT : Palette.OUTLINE, ComposeSupport.RECTANGLE);
        track = ModifierExt.clickable(track, true, null, new WidgetAction(onChange, Boolean.valueOf(!checked)), 0);
        track = ModifierExt.paddingAll(track, 3.0f);
        Widgets.beginBox(composer, track, checked ? LayoutConsts.CENTER_END : LayoutConsts.CENTER_START);
        Modifier thumb = ModifierExt.background(ModifierExt.clip(SizeModifiers.size(ContextKeys.INSTANCE, 24.0f), RoundedShapes.defaultShape), Palette.ON_ACCENT, ComposeSupport.RECTANGLE);
        Widgets.beginBox(composer, thumb, LayoutConsts.CENTER);
        Widgets.endLayout(composer);
        Widgets.endLayout(composer);
        composer.endRestartGroup();
    }

    /**
     * A row with a title (15sp), an optional subtitle (12.5sp muted) and a trailing control
     * (row content invoked with RowScope.INSTANCE). $default bit 1 = subtitle (default none).
     */
    public static void settingRow(String title, String subtitle, Function3 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2113104301);
        String sub = (defaults & 2) != 0 ? null : subtitle;
        Widgets.beginRow(composer, SizeModifiers.minHeight(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), 48.0f, 0), LayoutArrangement.START, LayoutConsts.CENTER_V);
        Widgets.beginColumn(composer, new WeightModifier(1.0f, true), LayoutArrangement.CENTER, LayoutConsts.START);
        Widgets.text(composer, title, null, Palette.TEXT, TextUnits.sp(15), FontWeights.MEDIUM);
        if (sub != null) {
            composer.startReplaceGroup(1652016227);
            Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 2.0f));
            Widgets.text(composer, sub, null, Palette.TEXT_MUTED, TextUnits.spExact(12.5d), null);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1652120681);
            composer.end(false);
        }
        Widgets.endLayout(composer);
        Spacers.Spacer(composer, SizeModifiers.width(ContextKeys.INSTANCE, 12.0f));
        if (trailing != null) {
            trailing.invoke(RowScope.INSTANCE, composer, Integer.valueOf(6));
        }
        Widgets.endLayout(composer);
        composer.endRestartGroup();
    }
}
