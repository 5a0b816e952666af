// Stand-in for Compose UI's ComposedModifier (Modifier.composed) (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function3;

/** A modifier element whose real modifier is produced by a composable factory at materialize time. */
public class ComposedModifier extends ModifierElement {
    public Function3 factory;
}
