// Stand-in for the restart lambda of ComposeHelpers.renderWithFocus (renamed into package unnamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusRestartLambda implements Function2 {
    public final Modifier modifier;
    public final AlignmentSpec alignment;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public FocusRestartLambda(Modifier modifier, AlignmentSpec alignment, ComposableBlock content, int changed, byte kind) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeHelpers.renderWithFocus(modifier, alignment, content, (Composer) composer, IntBoxes.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
