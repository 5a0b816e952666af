// Stand-in for a Compose foundation two-stage coroutine body (renamed into package unnamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stages 0 to 2 and 9 (one merged class) of a gesture/animation start; the stand-in has nothing to run. */
public final class StartStage implements Function2 {
    public StartStage(RecorderStateSource source, Object listener, Object continuation, byte stage) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
