// Stand-in for Compose UI's Modifier.Element / ModifierNodeElement (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One element of a modifier chain. create() makes a fresh modifier node for each LayoutNode that
 * uses the element (null for elements without one); modifyParentData lets an element (weight,
 * align) change the data its node gives the parent's measure policy.
 */
public class ModifierElement extends Modifier {
    /**
     * Both create and update do nothing by default here, while in ModifierNodeElement both are
     * abstract and every element must supply them.
     */
    public LayoutModifierNode create() {
        return null;
    }

    /** ModifierNodeElement.update: a new equal-typed element applied to the node it made. */
    public void update(LayoutModifierNode node) {
    }

    public Object modifyParentData(Object parentData) {
        return parentData;
    }

    @Override
    public final Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean allMatch(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}
