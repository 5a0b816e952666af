package unnamed;

/** The "Computadores" tab. Placeholder until its issue: the screen title on the app background. */
public final class ComputersScreen {
    private ComputersScreen() {
    }

    public static void render(int changed, Composer composer) {
        composer.startRestartGroup(1712590663);
        ScreenPlaceholder.render("Computadores", composer);
        composer.endRestartGroup();
    }
}
