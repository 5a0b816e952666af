// Stand-in for kotlin.sequences' generateSequence(nextFunction) step (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The next element of a generated sequence: the seed function called again. */
public final class NextIdFunction implements Function1 {
    public final Function0 seed;
    public final byte kind;

    public NextIdFunction(Function0 seed, byte kind) {
        this.seed = seed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object previous) {
        return seed.invoke();
    }
}
