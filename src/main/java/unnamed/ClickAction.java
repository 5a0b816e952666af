package unnamed;

import br.com.velratec.envideo.Aplicativo;

/** A tap on a profile card: saves that profile as the chosen one and calls onPicked. */
public final class ClickAction implements ComposeNode {
    public final Profile profile;
    public final Aplicativo app;
    public final ComposeNode onPicked;
    public final byte kind;

    public ClickAction(Profile profile, Aplicativo app, ComposeNode onPicked, byte kind) {
        this.profile = profile;
        this.app = app;
        this.onPicked = onPicked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AccountScreens.saveProfile(app, onPicked, profile);
        return Unit.INSTANCE;
    }
}
