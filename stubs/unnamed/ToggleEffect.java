// Stand-in for Compose foundation's cursor blink LaunchedEffect body (renamed into package unnamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Animations jump to their target in the stand-in: the cursor stays visible. */
public final class ToggleEffect implements Function2 {
    public final byte kind;

    public ToggleEffect(ToggleSource source, Object continuation, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
