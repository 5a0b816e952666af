package unnamed;

import br.com.velratec.envideo.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MainActivity.navBar: reruns it with the same arguments. */
public final class NavBarRetry implements Function2 {
    public final MainActivity activity;
    public final String current;
    public final Modifier modifier;
    public final Function1 action;
    public final int flags;
    public final byte kind;

    public NavBarRetry(MainActivity activity, String current, Modifier modifier, Function1 action, int flags, byte kind) {
        this.activity = activity;
        this.current = current;
        this.modifier = modifier;
        this.action = action;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.activity.navBar(this.current, this.modifier, this.action, (Composer) composer, IntBoxes.changedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
