/*
 * Captures the arguments of a MaterialTheme call as a Function2. Each invocation with a composer
 * replays the same colorScheme, shapes, typography and content through
 * MaterialThemeKt.MaterialTheme.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockInvoker implements Function2 {
    public final Object colorScheme;
    public final Function0 shapes;
    public final Object typography;
    public final ComposableBlock content;
    public final int changed;
    public final byte defaults;

    public ComposeBlockInvoker(Object colorScheme, Function0 shapes, Object typography, ComposableBlock content, int changed, int defaults) {
        this.colorScheme = colorScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        // Narrowed to a byte, so only the low 8 bits of the defaults mask are kept and passed on.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Bit 0 of the captured changed mask is set before IntBoxes.changedFlags processes it. The other
        // captured values reach MaterialThemeKt.MaterialTheme unchanged.
        int changedFlags = IntBoxes.changedFlags(this.changed | 1);
        MaterialThemeKt.MaterialTheme(this.colorScheme, this.shapes, this.typography, this.content, c, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
