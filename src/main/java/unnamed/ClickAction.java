/*
 * A callback object for a tap on one profile card. invoke passes the stored app, onPicked and
 * profile to AccountScreens.saveProfile and returns Unit. The kind field is stored but invoke
 * never reads it.
 */
package unnamed;

import br.com.velratec.envideo.Aplicativo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on a profile card: saves that profile as the chosen one and calls onPicked. */
public final class ClickAction implements Function0 {
    public final Profile profile;
    public final Aplicativo app;
    public final Function0 onPicked;
    public final byte kind;

    public ClickAction(Profile profile, Aplicativo app, Function0 onPicked, byte kind) {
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
