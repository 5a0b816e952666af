// Stand-in for Compose UI's Modifier (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An ordered chain of modifier elements: the empty ContextKeys.INSTANCE, one ModifierElement, or
 * a CombinedModifier of two chains. then() appends; foldIn visits the elements outermost first.
 */
public abstract class Modifier {
    public Modifier then(Modifier other) {
        if (other == null || other == ContextKeys.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    /** Calls operation.invoke(accumulated, element) for each element, outermost first. */
    public abstract Object foldIn(Function2 operation, Object initial);

    /** True when predicate.invoke(element) is TRUE for every element. */
    public abstract boolean allMatch(Function1 predicate);
}
