/*
 * Turns a control's new value into a copy of ManualSettings and passes that copy to next; mode
 * picks which field the value fills. The last argument of each copy call changes with the mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigUpdater implements Function1 {
    public final byte mode;
    public final Function1 next;
    public final ManualSettings settings;

    public ConfigUpdater(Function1 next, ManualSettings settings, byte mode) {
        this.mode = mode;
        this.next = next;
        this.settings = settings;
    }

    // Each mode copies the settings with one field taken from the incoming value.
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Function1 next = this.next;
        switch (mode) {
            case 0: {
                // Mode 0 rounds the float, so 3.6 becomes 4, and also passes true as the first
                // flag.
                int rounded = FlowOps.roundToInt((Float) value);
                next.invoke(ManualSettings.copy(this.settings, true, 0, 0L, rounded, false, 0.0f, null, 0.0f, false, 502));
                return unit;
            }
            case 1:
                next.invoke(ManualSettings.copy(this.settings, (Boolean) value, 0, 0L, 0, false, 0.0f, null, 0.0f, false, 510));
                return unit;
            case 2: {
                // Mode 2 treats the value as a natural log: 4.6 gives exp of about 99.48, which
                // rounds to 99. Equal steps of the input therefore scale the result by equal
                // ratios.
                int rounded = FlowOps.roundToInt((float) Math.exp(((Float) value).floatValue()));
                next.invoke(ManualSettings.copy(this.settings, false, rounded, 0L, 0, false, 0.0f, null, 0.0f, false, 508));
                return unit;
            }
            case 3:
                // Mode 3 makes the same copy call as mode 1.
                next.invoke(ManualSettings.copy(this.settings, (Boolean) value, 0, 0L, 0, false, 0.0f, null, 0.0f, false, 510));
                return unit;
            case 4:
                next.invoke(ManualSettings.copy(this.settings, false, 0, 0L, 0, (Boolean) value, 0.0f, null, 0.0f, false, 495));
                return unit;
            // Every mode other than 0 to 4 ends up here and needs a Float value; a value of any
            // other type fails its cast with ClassCastException.
            default:
                next.invoke(ManualSettings.copy(this.settings, false, 0, 0L, 0, false, (Float) value, null, 0.0f, false, 463));
                return unit;
        }
    }
}
