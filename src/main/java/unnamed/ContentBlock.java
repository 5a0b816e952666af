package unnamed;

public final class ContentBlock implements Action {
   public final ColorsHolder colors;
   public final Modifier modifier;
   public final ScopeHolder scope;
   public final StateHolder state;
   public final boolean enabled;
   public final int index;
   public final boolean loading;

   public ContentBlock(Modifier modifier, boolean enabled, boolean loading, StateHolder state, ScopeHolder scope, ColorsHolder colors, int index) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.loading = loading;
      this.state = state;
      this.scope = scope;
      this.colors = colors;
      this.index = index;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      ((Integer) second).getClass();
      // The lowest bit is always set before conversion, for example index 6 becomes 7. The second
      // argument is only checked to be an Integer.
      int changed = IntBoxes.changedFlags(this.index | 1);
      ContentBlockRenderer.render(this.modifier, this.enabled, this.loading, this.state, this.scope, this.colors, composer, changed);
      return Unit.INSTANCE;
   }
}
