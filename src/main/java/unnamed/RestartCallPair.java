/*
 * Holds the arguments that ProfilePicker needs to compose again: both callbacks and the saved
 * change flags, captured when the restart group closed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AccountScreens.ProfilePicker: composes it again with the same callbacks. */
public final class RestartCallPair implements Function2 {
    public final Function0 onPicked;
    public final Function0 onBack;
    public final int changed;
    public final byte kind;

    public RestartCallPair(Function0 onPicked, Function0 onBack, int changed, byte kind) {
        this.onPicked = onPicked;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // As in the single-callback restart, the saved flags get their lowest bit set and pass
        // through IntBoxes.changedFlags. The same onPicked and onBack then recompose the picker.
        AccountScreens.ProfilePicker(onPicked, onBack, (Composer) composer, IntBoxes.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
