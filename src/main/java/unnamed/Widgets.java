/*
 * Builds the app's shared Compose widgets by hand on a Composer. Private helpers open layout nodes
 * (column, row, box) that each widget must close with endLayout in reverse order, and they chain
 * Modifier calls whose order sets clip, fill, border, click area and padding. Each public widget
 * wraps its body in a restart group with its own fixed key and resolves its $default bits before
 * drawing; optional branches sit in replace groups with distinct keys, so the composer can tell
 * which branch ran.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's small design kit: titles, hints, the logo, buttons and text inputs. Composables in the
 * project's style: each takes a Composer, a $changed int and (where it has defaults) a $default
 * mask, and emits layout nodes through the Compose stand-in. Colours come from Palette.
 */
public final class Widgets {
    private Widgets() {
    }

    /** Fill of the profile avatars (AccountScreens). */
    public static final Brush AVATAR_BRUSH = new SolidFill(Palette.ACCENT);

    // ---- node emission (the inlined Layout body) ----

    /** Opens a layout node with the given measure policy and modifier; close it with endLayout. */
    static void beginLayout(Composer composer, MeasurePolicy policy, Modifier modifier) {
        // A null modifier becomes ContextKeys.INSTANCE, the same fallback orEmpty uses.
        ComposeSupport.startNode(composer, policy, modifier == null ? ContextKeys.INSTANCE : modifier);
    }

    static void endLayout(Composer composer) {
        // end(true) closes a node group; each begin* call needs exactly one of these, or later
        // nodes nest under the wrong parent.
        composer.end(true);
    }

    static void beginColumn(Composer composer, Modifier modifier, LayoutArrangement arrangement, AlignmentSpec alignment) {
        beginLayout(composer, ColumnPolicies.create(arrangement, alignment, composer, 0), modifier);
    }

    static void beginRow(Composer composer, Modifier modifier, LayoutArrangement arrangement, AlignmentSpec alignment) {
        beginLayout(composer, RowPolicies.create(arrangement, alignment, composer, 0), modifier);
    }

    static void beginBox(Composer composer, Modifier modifier, AlignmentSpec alignment) {
        beginLayout(composer, BoxPolicies.policyFor(alignment, false), modifier);
    }

    /** Text with the given colour, size (a TextUnit) and weight (null = normal). */
    static void text(Composer composer, String text, Modifier modifier, long color, long fontSize, FontWeights weight) {
        // $default: everything but text (bit 0), modifier (1), color (2), fontSize (4), fontWeight (6).
        TextViews.Text(text, orEmpty(modifier), color, fontSize, weight, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262056);
    }

    static Modifier orEmpty(Modifier modifier) {
        return modifier == null ? ContextKeys.INSTANCE : modifier;
    }

    /** A tab's scrolling column on the screen background: its title and, unless null, a hint; close it with endScreen. */
    static void beginScreen(Composer composer, String title, String hint) {
        // Fills the screen, paints the background, then pads by the safe-drawing insets, so
        // content clears the system bars while the colour still reaches the edges.
        Modifier m = ModifierExt.insetsPadding(ModifierExt.background(SizeModifiers.fillMaxSize, Palette.BACKGROUND, ComposeSupport.RECTANGLE), ModifierExt.SAFE_DRAWING);
        // Scroll is added before the 16dp side padding, so the padding sits inside the scrolling
        // area and scrolls with it.
        m = ModifierExt.paddingHorizontal(ModifierExt.verticalScroll(m, ScrollState.rememberScrollState(composer), true), 16.0f, 0.0f, 2);
        beginColumn(composer, m, LayoutArrangement.TOP, LayoutConsts.START);
        Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 14.0f));
        Title(title, null, composer, 6);
        if (hint != null) {
            // defaults 4 sets only Hint's color bit, so the hint takes its muted default colour
            // but keeps the vertical padding passed here.
            Hint(hint, ModifierExt.paddingEdges(ContextKeys.INSTANCE, 0.0f, 4.0f, 0.0f, 4.0f, 0), 0L, composer, 0, 4);
        }
    }

    /** Room for the bottom bar, then the screen's column ends. */
    static void endScreen(Composer composer) {
        Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 110.0f));
        endLayout(composer);
    }

    /** A full-width list card 8dp below the one before: rounded, filled, outlined (accent when on). */
    static Modifier card(boolean on) {
        // Order: the 8dp top gap sits outside, then full width, then a 16dp rounded clip; the fill
        // and border below use the same radius so they follow the clip.
        Modifier card = ModifierExt.clip(SizeModifiers.fillMaxWidth(ModifierExt.paddingEdges(ContextKeys.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 0), 1.0f), RoundedShapes.createRoundedShape(16.0f));
        return ModifierExt.border(1.0f, on ? Palette.ACCENT : Palette.OUTLINE, ModifierExt.background(card, Palette.CARD, ComposeSupport.RECTANGLE), RoundedShapes.createRoundedShape(16.0f));
    }

    /** A choice's fill and outline (radius 12): accent when selected. */
    static Modifier option(Modifier clipped, boolean selected) {
        // The selected fill is ACCENT_FILL at 18% alpha; unselected matches the screen background,
        // so only the outline shows.
        Modifier m = ModifierExt.background(clipped, selected ? ColorUtil.withAlpha(0.18f, Palette.ACCENT_FILL) : Palette.BACKGROUND, ComposeSupport.RECTANGLE);
        return ModifierExt.border(1.0f, selected ? Palette.ACCENT : Palette.OUTLINE, m, RoundedShapes.createRoundedShape(12.0f));
    }

    // ---- widgets ----

    /** Screen title: 24sp bold. */
    public static void Title(String text, Modifier modifier, Composer composer, int changed) {
        // Keys are fixed literals, one per widget; reusing one elsewhere would let the composer
        // confuse the two groups.
        composer.startRestartGroup(-1950184373);
        text(composer, text, orEmpty(modifier), Palette.TEXT, TextUnits.sp(24), FontWeights.BOLD);
        composer.endRestartGroup();
    }

    /**
     * Hint / body / caption: 14sp in a muted colour. $default bit 1 = modifier, bit 2 = color
     * (defaults: no modifier, Palette.TEXT_MUTED); a color of 0 also means the default.
     */
    public static void Hint(String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1532270813);
        Modifier m = (defaults & 2) != 0 ? ContextKeys.INSTANCE : orEmpty(modifier);
        // A colour of 0 and bit 2 (mask 4) act alike, so callers can pass 0L without setting the
        // bit.
        long c = ((defaults & 4) != 0 || color == 0L) ? Palette.TEXT_MUTED : color;
        text(composer, text, m, c, TextUnits.spExact(14.0d), null);
        composer.endRestartGroup();
    }

    /** The app mark: a rounded accent square with a white lens ring and a red record dot. */
    public static void Logo(int sizeDp, Composer composer, int changed) {
        composer.startRestartGroup(-2027317401);
        // Sizes scale with sizeDp: for 64 the square is 64dp with 17.92dp corners, the ring 32dp
        // and the dot 16.64dp.
        float size = sizeDp;
        beginBox(composer, ModifierExt.background(ModifierExt.clip(SizeModifiers.size(ContextKeys.INSTANCE, size), RoundedShapes.createRoundedShape(size * 0.28f)), Palette.ACCENT, ComposeSupport.RECTANGLE), LayoutConsts.CENTER);
        beginBox(composer, ModifierExt.background(ModifierExt.clip(SizeModifiers.size(ContextKeys.INSTANCE, size * 0.5f), RoundedShapes.defaultShape), Palette.ON_ACCENT, ComposeSupport.RECTANGLE), LayoutConsts.CENTER);
        beginBox(composer, ModifierExt.background(ModifierExt.clip(SizeModifiers.size(ContextKeys.INSTANCE, size * 0.26f), RoundedShapes.defaultShape), Palette.RECORD, ComposeSupport.RECTANGLE), LayoutConsts.CENTER);
        // Three closes for the three nested boxes, innermost (the dot) first.
        endLayout(composer);
        endLayout(composer);
        endLayout(composer);
        composer.endRestartGroup();
    }

    /**
     * Filled button, 52dp high. enabled ($default bit 3, default true) and busy (bit 4, default
     * false): it only reacts to taps when enabled and not busy; while busy it shows a progress
     * ring beside the label. color (bit 5) is the fill, default Palette.ACCENT.
     */
    public static void PrimaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean busy, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1437455113);
        // Mask 8 forces enabled to true and mask 16 forces busy to false; for example, defaults 24
        // with enabled false and busy true still gives an active button.
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        boolean isBusy = (defaults & 16) == 0 && busy;
        long fill = ((defaults & 32) != 0 || color == 0L) ? Palette.ACCENT : color;
        // Busy keeps the enabled fill but turns clicks off; disabled switches the fill to DISABLED
        // and the label to TEXT_MUTED.
        boolean active = isEnabled && !isBusy;
        Modifier m = SizeModifiers.minHeight(ModifierExt.clip(orEmpty(modifier), RoundedShapes.createRoundedShape(14.0f)), 52.0f, 0);
        m = ModifierExt.background(m, isEnabled ? fill : Palette.DISABLED, ComposeSupport.RECTANGLE);
        // Clickable comes after clip and background so the touch area follows the rounded shape,
        // and before the padding so the padded area is tappable too.
        m = ModifierExt.clickable(m, active, null, onClick, 0);
        m = ModifierExt.paddingHorizontal(m, 18.0f, 14.0f, 0);
        beginRow(composer, m, LayoutArrangement.CENTER, LayoutConsts.CENTER_V);
        if (isBusy) {
            // Each branch opens its own replace group, the empty one included, so turning busy on
            // or off swaps group content instead of shifting the label's place in the composition.
            composer.startReplaceGroup(-1205140711);
            // The progress ring is an 18dp circle with a 2dp ON_ACCENT outline, followed by 10dp
            // before the label.
            beginBox(composer, ModifierExt.border(2.0f, Palette.ON_ACCENT, SizeModifiers.size(ContextKeys.INSTANCE, 18.0f), RoundedShapes.defaultShape), LayoutConsts.CENTER);
            endLayout(composer);
            Spacers.Spacer(composer, SizeModifiers.width(ContextKeys.INSTANCE, 10.0f));
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1205102553);
            composer.end(false);
        }
        text(composer, text, null, isEnabled ? Palette.ON_ACCENT : Palette.TEXT_MUTED, TextUnits.sp(16), FontWeights.SEMI_BOLD);
        endLayout(composer);
        composer.endRestartGroup();
    }

    /** Outlined button, 52dp high; color ($default bit 3) is the label colour, default Palette.TEXT. */
    public static void SecondaryButton(String text, Function0 onClick, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1095223405);
        // As in Hint, a 0 colour also picks the default.
        long labelColor = ((defaults & 8) != 0 || color == 0L) ? Palette.TEXT : color;
        Modifier m = SizeModifiers.minHeight(ModifierExt.clip(orEmpty(modifier), RoundedShapes.createRoundedShape(14.0f)), 52.0f, 0);
        m = ModifierExt.border(1.0f, Palette.OUTLINE, m, RoundedShapes.createRoundedShape(14.0f));
        // Always clickable; this button has no enabled or busy state.
        m = ModifierExt.clickable(m, true, null, onClick, 0);
        m = ModifierExt.paddingHorizontal(m, 18.0f, 14.0f, 0);
        beginRow(composer, m, LayoutArrangement.CENTER, LayoutConsts.CENTER_V);
        text(composer, text, null, labelColor, TextUnits.sp(16), FontWeights.MEDIUM);
        endLayout(composer);
        composer.endRestartGroup();
    }

    /**
     * Text input: a rounded outlined box holding a single-line field. placeholder is the field's
     * label: shown inside while empty, and small above the text once something is typed.
     * $default bits: 3 modifier (default full width), 4 isPassword (false, shown as dots),
     * 5 keyboardType (Compose KeyboardType, default Text; 6 = e-mail).
     */
    public static void TextInput(String value, Function1 onValueChange, String placeholder, Modifier modifier, boolean isPassword, int keyboardType, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1172633577);
        // A null modifier also falls back to full width, not only mask 8.
        Modifier m = (defaults & 8) != 0 || modifier == null ? SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f) : modifier;
        boolean password = (defaults & 16) == 0 && isPassword;
        // Mask 32 forces keyboard type 1, KeyboardType.Text; otherwise the argument is used as
        // given.
        int keyboard = (defaults & 32) != 0 ? 1 : keyboardType;
        // A null value is shown as an empty field, and so counts as empty for the label check
        // below.
        String text = value == null ? "" : value;
        m = SizeModifiers.minHeight(ModifierExt.clip(m, RoundedShapes.createRoundedShape(14.0f)), 56.0f, 0);
        m = ModifierExt.background(m, Palette.CARD, ComposeSupport.RECTANGLE);
        m = ModifierExt.border(1.0f, Palette.OUTLINE, m, RoundedShapes.createRoundedShape(14.0f));
        m = ModifierExt.paddingHorizontal(m, 16.0f, 10.0f, 0);
        beginColumn(composer, m, LayoutArrangement.CENTER, LayoutConsts.START);
        // Empty fields and a null placeholder skip the label; the empty else group keeps both
        // branches' group structure parallel.
        if (!text.isEmpty() && placeholder != null) {
            composer.startReplaceGroup(-1307511737);
            text(composer, placeholder, null, Palette.TEXT_MUTED, TextUnits.sp(11), null);
            Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 2.0f));
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1307417185);
            composer.end(false);
        }
        // A password field on the default Text keyboard is switched to 7, Compose's
        // KeyboardType.Password; any other type, such as 6 for e-mail, is passed unchanged.
        BasicTextField.render(text, onValueChange, placeholder, SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), password, password && keyboard == 1 ? 7 : keyboard,
                Palette.TEXT, Palette.TEXT_MUTED, TextUnits.sp(16), composer);
        endLayout(composer);
        composer.endRestartGroup();
    }

    /** A size in bytes as people read it: "850 MB", "1,4 GB", "900 KB" (decimal units, pt-BR comma). */
    public static String formatSize(long bytes) {
        if (bytes >= 1000000000L) {
            // One decimal, rounded by %.1f and written with a comma: 1 400 000 000 gives "1,4 GB"
            // and 1 999 999 999 gives "2,0 GB".
            return String.format(java.util.Locale.forLanguageTag("pt-BR"), "%.1f GB", bytes / 1e9);
        }
        // MB and KB use integer division, so they truncate: 999 999 999 gives "999 MB", 1 500
        // gives "1 KB", and anything under 1000 gives "0 KB".
        return bytes >= 1000000L ? bytes / 1000000L + " MB" : bytes / 1000L + " KB";
    }
}
