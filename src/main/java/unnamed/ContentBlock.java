/*
 * Packs a modifier, enabled and loading flags, state, scope, colors and change flags into a
 * two-argument function that hands them to ContentBlockRenderer with the composer it is called
 * with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {
   public final ColorsHolder colors;
   public final Modifier modifier;
   public final ScopeHolder scope;
   public final StateHolder state;
   public final boolean enabled;
   public final int changed;
   public final boolean loading;

   /**
    * All values are fixed at construction, so each invoke renders the same inputs.
    */
   public ContentBlock(Modifier modifier, boolean enabled, boolean loading, StateHolder state, ScopeHolder scope, ColorsHolder colors, int changed) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.loading = loading;
      this.state = state;
      this.scope = scope;
      this.colors = colors;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      ((Integer) second).getClass();
      // The lowest bit is always set before conversion, for example changed 6 becomes 7. The second
      // argument is only checked to be an Integer.
      int changedFlags = IntBoxes.changedFlags(this.changed | 1);
      ContentBlockRenderer.render(this.modifier, this.enabled, this.loading, this.state, this.scope, this.colors, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
