// Stand-in for Compose runtime's LaunchedEffectImpl (LaunchedEffect; renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A remembered effect: when it enters the composition, block runs as a coroutine in its own
 * scope on the main Looper; when it leaves (keys changed or the group went away) the scope is
 * cancelled.
 */
public final class LaunchedTask implements RememberObserver {
    private final EffectContext context;
    private final Function2 block;
    private ScopeHolder scope;

    public LaunchedTask(EffectContext context, Function2 block) {
        this.context = context != null ? context : EffectContext.main();
        this.block = block;
    }

    @Override
    public void onRemembered() {
        if (scope != null) {
            scope.cancel();
        }
        scope = new ScopeHolder(context);
        CameraUtils.launch(scope, null, block, 0);
    }

    @Override
    public void onForgotten() {
        if (scope != null) {
            scope.cancel();
            scope = null;
        }
    }
}
