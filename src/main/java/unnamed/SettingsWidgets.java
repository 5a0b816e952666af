/*
 * Stateless helpers that build the settings layout. sectionTitle draws a muted label, and
 * sectionCard wraps caller-supplied column content in a rounded, outlined, padded card with an
 * optional title.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** Settings layout pieces: section titles and the cards that hold each section's controls. */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    /** Section label above a card: 13sp semibold, muted, with room above it. */
    public static void sectionTitle(String text, Composer composer, int changed) {
        composer.startRestartGroup(-702143395);
        // Text is drawn muted at 13sp semibold, with padding values 4, 22, 0 and 8 on the empty
        // base modifier.
        Widgets.text(composer, text, ModifierExt.paddingEdges(ContextKeys.INSTANCE, 4.0f, 22.0f, 0.0f, 8.0f, 0), Palette.TEXT_MUTED, TextUnits.sp(13), FontWeights.SEMI_BOLD);
        composer.endRestartGroup();
    }

    /**
     * A card: rounded, filled with Palette.CARD, outlined, padded; content is column content
     * invoked with ColumnScope.INSTANCE. The second parameter (a title) is shown above the
     * content when it is a non-empty String.
     */
    public static void sectionCard(Modifier modifier, Object title, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(1420718823);
        // Modifier order matters. Clipping comes first, so the background fill follows the
        // 16-radius rounded shape. The border is drawn over the fill, and padding comes last, so
        // the content sits inside the outline.
        Modifier m = ModifierExt.clip(Widgets.orEmpty(modifier), RoundedShapes.createRoundedShape(16.0f));
        m = ModifierExt.background(m, Palette.CARD, ComposeSupport.RECTANGLE);
        m = ModifierExt.border(1.0f, Palette.OUTLINE, m, RoundedShapes.createRoundedShape(16.0f));
        m = ModifierExt.paddingAll(m, 14.0f);
        Widgets.beginColumn(composer, m, LayoutArrangement.TOP, LayoutConsts.START);
        // title is typed Object. Anything other than a non-empty String, null included, draws no
        // title, though an empty replace group is still opened so both shapes stay distinct.
        if (title instanceof String && !((String) title).isEmpty()) {
            composer.startReplaceGroup(-1067339421);
            Widgets.text(composer, (String) title, null, Palette.TEXT, TextUnits.sp(16), FontWeights.SEMI_BOLD);
            Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 8.0f));
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1067196057);
            composer.end(false);
        }
        // A null content draws an empty card. Otherwise the content is invoked with the column
        // receiver and a fixed changed value of 6.
        if (content != null) {
            content.invoke(ColumnScope.INSTANCE, composer, Integer.valueOf(6));
        }
        Widgets.endLayout(composer);
        composer.endRestartGroup();
    }
}
