package unnamed;

import br.com.velratec.envideo.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MainActivity.navItem: reruns it with the same arguments. */
public final class NavItemRetry implements Function2 {
    public final MainActivity activity;
    public final String route;
    public final String label;
    public final VectorIcon icon;
    public final String selected;
    public final Function1 action;
    public final int flags;

    public NavItemRetry(MainActivity activity, String route, String label, VectorIcon icon, String selected, Function1 action, int flags) {
        this.activity = activity;
        this.route = route;
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.activity.navItem(this.route, this.label, this.icon, this.selected, this.action, (Composer) composer, IntBoxes.changedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
