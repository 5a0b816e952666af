// Stand-in for Compose runtime's ComposableLambdaImpl (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda: block (a function of composer and flags, or of one parameter, composer
 * and flags) called inside its own restart group keyed by key. rememberLambda keeps one instance
 * per call site and swaps in the newest block on every pass.
 */
public final class ComposableBlock implements Function2, Function3 {
    public final int key;
    public Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    /**
     * Only swaps the block; Compose's ComposableLambdaImpl.update also invalidates the scopes that
     * called a tracked lambda whose block changed.
     */
    public final void update(Object block) {
        this.block = block;
    }

    /** (composer, changed) */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result;
        if (this.block instanceof Function2) {
            result = ((Function2) this.block).invoke(c, changed);
        } else {
            result = ((Function3) this.block).invoke(null, c, changed);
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
        if (this.block instanceof Function3) {
            result = ((Function3) this.block).invoke(param, c, changed);
        } else {
            result = ((Function2) this.block).invoke(c, changed);
        }
        c.endRestartGroup();
        return result;
    }
}
