/*
 * Holds the arguments that LoginScreen needs to compose again: the same onDone callback and the
 * saved change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AccountScreens.LoginScreen: composes it again with the same callback. */
public final class RestartCall implements Function2 {
    public final Function0 onDone;
    public final int changed;
    public final byte kind;

    public RestartCall(Function0 onDone, int changed, byte kind) {
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The saved flags get their lowest bit set and go through IntBoxes.changedFlags.
        // LoginScreen then composes again with the same onDone. The incoming force argument plays
        // no part.
        AccountScreens.LoginScreen(onDone, (Composer) composer, IntBoxes.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
