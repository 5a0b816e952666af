/*
 * A no-argument callback that launches a RemoteCommandCoroutine on scope with the captured app and
 * allPhones, then returns Unit.
 */
package unnamed;

import br.com.velratec.envideo.Aplicativo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final byte kind;
    public final MutableState allPhones;
    public final Context2 scope;
    public final Aplicativo app;

    /**
     * Arguments arrive as scope, app, allPhones, kind, which differs from the order the fields are
     * declared in.
     */
    public LaunchAction(Context2 scope, Aplicativo app, MutableState allPhones, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.app = app;
        this.allPhones = allPhones;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches launch on scope with DispatcherDefaults.DEFAULT. Only the tag passed to
        // RemoteCommandCoroutine differs: 0 for kind 0, and 1 for any other kind.
        switch (this.kind) {
            case 0:
                // In both branches the coroutine's third argument is null and launch gets 2 as its
                // last argument.
                CameraUtils.launch(this.scope, DispatcherDefaults.DEFAULT, new RemoteCommandCoroutine(this.app, this.allPhones, null, (byte) 0), 2);
                return unit;
            default:
                CameraUtils.launch(this.scope, DispatcherDefaults.DEFAULT, new RemoteCommandCoroutine(this.app, this.allPhones, null, (byte) 1), 2);
                return unit;
        }
    }
}
