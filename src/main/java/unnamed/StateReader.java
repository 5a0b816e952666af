/*
 * One class covers several navigation callbacks by kind. Some kinds write a route string and
 * others a Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's navigation callbacks over one state: kind 5 (system back away from the camera)
 * and the camera screen's own back go to the "camera" route; 7 and 8 send the camera screen to
 * the "pcs" (Computadores) and "ajustes" (Ajustes) tabs; 6 and 9 open the profile picker; 10 is
 * its "Voltar".
 */
public final class StateReader implements Function0 {
    /**
     * The type of value written depends on kind: route strings for 5, 7 and 8, and Booleans for
     * the rest. So each instance must be paired with a state expecting that type.
     */
    public final MutableState state;
    public final byte kind;

    public StateReader(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                this.state.setValue("camera");
                break;
            case 6:
            case 9:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                this.state.setValue("pcs");
                break;
            case 8:
                this.state.setValue("ajustes");
                break;
            // Every kind not listed, including 10, sets Boolean.FALSE, which closes the profile
            // picker.
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
