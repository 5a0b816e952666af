/*
 * Binds a fixed value to a one-argument handler as a no-argument callback, with value equality.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a kit widget that hands a fixed value to a one-argument handler: a chip passes its key,
 * a switch its new state.
 */
public final class WidgetAction implements Function0 {
    public final Function1 handler;
    public final Object value;

    public WidgetAction(Function1 handler, Object value) {
        this.handler = handler;
        this.value = value;
    }

    @Override
    public Object invoke() {
        this.handler.invoke(this.value);
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WidgetAction)) {
            return false;
        }
        WidgetAction o = (WidgetAction) other;
        // Handlers compare by identity and values by equals: two actions built separately for the
        // same handler object and equal values are equal.
        return o.handler == this.handler && java.util.Objects.equals(o.value, this.value);
    }

    @Override
    public int hashCode() {
        // Matches equals: identityHashCode pairs with ==, and a null value hashes as 0.
        return System.identityHashCode(this.handler) * 31 + java.util.Objects.hashCode(this.value);
    }
}
