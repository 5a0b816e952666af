package unnamed;

/** A tab whose content is not written yet: full-size column on the app background with its title. */
public final class ScreenPlaceholder {
    private ScreenPlaceholder() {
    }

    public static void render(String title, Composer composer) {
        Modifier m = ModifierExt.background(SizeModifiers.fillMaxSize, Palette.BACKGROUND, ComposeSupport.RECTANGLE);
        m = ModifierExt.insetsPadding(m, ModifierExt.STATUS_BARS);
        m = ModifierExt.paddingHorizontal(m, 16.0f, 0.0f, 2);
        Widgets.beginColumn(composer, m, LayoutArrangement.TOP, LayoutConsts.START);
        Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 14.0f));
        Widgets.Title(title, null, composer, 6);
        Widgets.endLayout(composer);
    }
}
