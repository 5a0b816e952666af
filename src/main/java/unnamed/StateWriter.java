/*
 * A one-argument callback that stores whatever it receives into a single MutableState, shared by
 * text fields, tab bars and switches.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's onValueChange, a nav bar tap or a camera switch: the typed text (name, e-mail, password, new profile name), the tapped route or the switch's new value becomes the state's value. */
public final class StateWriter implements Function1 {
    public final MutableState state;
    public final byte kind;

    public StateWriter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        // The value is stored exactly as given, with no trimming or type check, so the state's
        // readers must expect the type each caller sends.
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
