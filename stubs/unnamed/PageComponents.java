// Stand-in for Material3's Checkbox (renamed into package unnamed); PageUpdateAction is its restart lambda.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PageComponents {
    private PageComponents() {
    }

    /**
     * Checkbox(checked, onCheckedChange, modifier, enabled, colors): a 22dp rounded box, outlined
     * when off, filled with the accent and a white centre when on. With onCheckedChange null the
     * box only shows the state (its row takes the taps); colors null gives these defaults.
     */
    public static void render(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Holder colors, Composer composer, int changed) {
        composer.startRestartGroup(-2118660998);
        // colors is never read, so even a non-null value changes nothing, and a disabled box looks
        // the same; Material3 draws with the given CheckboxColors and uses its disabled colours
        // when not enabled.
        Modifier box = ModifierExt.clip(SizeModifiers.size(modifier == null ? ContextKeys.INSTANCE : modifier, 22.0f), RoundedShapes.createRoundedShape(5.0f));
        box = checked ? ModifierExt.background(box, Palette.ACCENT, ComposeSupport.RECTANGLE)
                : ModifierExt.border(2.0f, Palette.TEXT_MUTED, box, RoundedShapes.createRoundedShape(5.0f));
        if (onCheckedChange != null) {
            box = ModifierExt.clickable(box, enabled, null, new WidgetAction(onCheckedChange, Boolean.valueOf(!checked)), 0);
        }
        ComposeSupport.startNode(composer, BoxPolicies.policyFor(LayoutConsts.CENTER, false), box);
        if (checked) {
            Modifier mark = ModifierExt.background(ModifierExt.clip(SizeModifiers.size(ContextKeys.INSTANCE, 9.0f), RoundedShapes.createRoundedShape(2.0f)), Palette.ON_ACCENT, ComposeSupport.RECTANGLE);
            ComposeSupport.startNode(composer, BoxPolicies.policyFor(LayoutConsts.CENTER, false), mark);
            composer.end(true);
        }
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.update = new PageUpdateAction(checked, onCheckedChange, modifier, enabled, colors, changed);
        }
    }
}
