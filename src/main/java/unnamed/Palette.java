package unnamed;

/**
 * The app's colours (dark theme), as Compose colour longs: sRGB ARGB in the high 32 bits.
 * One palette for every screen: AppColors/CSecond/TextStyle.i,k and MainActivity's Colors map here
 * (BACKGROUND, TEXT, TEXT_MUTED, BAR, ...).
 */
public final class Palette {
    private Palette() {
    }

    /** Screen background. */
    public static final long BACKGROUND = ColorUtil.color(0xFF0E1014L);
    /** Cards and inputs. */
    public static final long CARD = ColorUtil.color(0xFF191C23L);
    /** Borders of cards, inputs and unselected chips. */
    public static final long OUTLINE = ColorUtil.color(0xFF2B303AL);
    /** Main text. */
    public static final long TEXT = ColorUtil.color(0xFFF1F3F6L);
    /** Secondary text: hints, captions, unselected items. */
    public static final long TEXT_MUTED = ColorUtil.color(0xFF9AA1AEL);
    /** Accent: primary buttons, selection, switches. */
    public static final long ACCENT = ColorUtil.color(0xFF2F80EDL);
    /** Fill of selected items (used at low alpha). */
    public static final long ACCENT_FILL = ColorUtil.color(0xFF2F80EDL);
    /** Text on the accent colour. */
    public static final long ON_ACCENT = ColorUtil.color(0xFFFFFFFFL);
    /** Errors. */
    public static final long ERROR = ColorUtil.color(0xFFFF6B6BL);
    /** Disabled button fill. */
    public static final long DISABLED = ColorUtil.color(0xFF2A2E37L);
    /** The recording red (logo dot). */
    public static final long RECORD = ColorUtil.color(0xFFE5484DL);
    /** Bottom bar (off the camera route). */
    public static final long BAR = ColorUtil.color(0xFF14171DL);
    /** Nav item: selected icon and label (unselected ones are TEXT_MUTED). */
    public static final long SELECTED = ColorUtil.color(0xFFFFFFFFL);
}
