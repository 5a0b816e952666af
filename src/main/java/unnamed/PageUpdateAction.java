/*
 * Stores five arguments for PageComponents.render and, when invoked as a two-argument function,
 * casts its first argument to Composer and renders with them, returning Unit.INSTANCE; a first
 * argument of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All five fields are final, so every invoke renders the same checked, onCheckedChange, modifier,
 * enabled and colors values.
 */
public final class PageUpdateAction implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final Holder colors;

    public PageUpdateAction(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Holder colors, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composer, Object changedRaw){
        Composer c = (Composer) composer;
        // The change flags always come from IntBoxes.changedFlags(1); neither changedRaw nor the
        // constructor's changed argument reaches render.
        int changed = IntBoxes.changedFlags(1);
        PageComponents.render(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.colors, c, changed);
        return Unit.INSTANCE;
    }

}
