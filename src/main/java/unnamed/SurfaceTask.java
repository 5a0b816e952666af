/*
 * Wraps a route and a one-argument action as a no-argument callback, so a nav item gets a
 * ready-made click handler that forwards its route each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A nav item's click: hands its route to the bar's action. */
public final class SurfaceTask implements Function0 {
    public final Function1 action;
    public final String route;
    public final byte kind;

    public SurfaceTask(Function1 action, String route, byte kind) {
        this.action = action;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.route);
        return Unit.INSTANCE;
    }
}
