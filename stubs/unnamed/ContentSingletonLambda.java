// Stand-in for two ComposableSingletons lambdas built in ComposeHelpers' initializer (renamed into package unnamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Only the construction of these two lambdas is kept (kinds 3 and 4), not their
 * bodies, and nothing composes them; invoked, they emit nothing.
 */
public final class ContentSingletonLambda implements Function2, Function3 {
    public final byte kind;

    public ContentSingletonLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
