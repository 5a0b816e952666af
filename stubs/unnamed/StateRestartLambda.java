// Stand-in for the restart lambda of ComposeHelpers.renderWithState (renamed into package unnamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateRestartLambda implements Function2 {
    public final SelectionController controller;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public StateRestartLambda(SelectionController controller, ComposableBlock content, int changed, byte kind) {
        this.controller = controller;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeHelpers.renderWithState(controller, content, (Composer) composer, IntBoxes.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
