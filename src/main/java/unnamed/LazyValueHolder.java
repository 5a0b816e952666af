/*
 * Computes value on the first getValue while it still holds the uninitialized marker, then drops
 * initializer. No locking is used, and toString reports an uninitialized value without computing
 * it.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class LazyValueHolder implements LazyValue, Serializable {
    public Function0 initializer;
    public Object value;

    @Override
    public final Object getValue() {
        if (this.value == UninitializedMarker.VALUE) {
            this.value = this.initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        String text;
        if (this.value != UninitializedMarker.VALUE) {
            text = String.valueOf(getValue());
        } else {
            text = "Lazy value not initialized yet.";
        }
        return text;
    }
}
