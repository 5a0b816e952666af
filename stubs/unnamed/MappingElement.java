// Stand-in for a Compose UI composed-mapping modifier element (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class MappingElement extends ModifierElement {
    /**
     * The mapping function is dropped, while Compose's composed modifier keeps its factory and
     * runs it.
     */
    public MappingElement(Function3 mapping) {
    }
}
