// Stand-in for Compose runtime's ComposableLambdaImpl (renamed into package unnamed).
package unnamed;

/**
 * A composable lambda: block (a function of composer and flags, or of one parameter, composer
 * and flags) called inside its own restart group keyed by key. rememberLambda keeps one instance
 * per call site and swaps in the newest block on every pass.
 */
public final class ComposableBlock implements Action, ProviderRef {
    public final int key;
    public Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    public final void update(Object block) {
        this.block = block;
    }

    /** (composer, changed) */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result;
        if (this.block instanceof Action) {
            result = ((Action) this.block).invoke(c, changed);
        } else {
            result = ((ProviderRef) this.block).invoke(null, c, changed);
        }
        c.endRestartGroup();
        return result;
    }

    /** (scope parameter, composer, changed) */
    @Override
    public final Object invoke(Object param, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result;
        if (this.block instanceof ProviderRef) {
            result = ((ProviderRef) this.block).invoke(param, c, changed);
        } else {
            result = ((Action) this.block).invoke(c, changed);
        }
        c.endRestartGroup();
        return result;
    }
}
