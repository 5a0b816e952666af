package unnamed;

/** The "Gravações" tab. Placeholder until its issue: the screen title on the app background. */
public final class RecordingsScreen {
    private RecordingsScreen() {
    }

    public static void render(int changed, Composer composer) {
        composer.startRestartGroup(-1167414281);
        ScreenPlaceholder.render("Gravações", composer);
        composer.endRestartGroup();
    }
}
