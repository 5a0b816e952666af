// Stand-in for Compose foundation's cursor drawWithContent lambda (renamed into package unnamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the text cursor after the content; the stand-in's text fields draw their own cursor. */
public final class MediaEffectKey implements Function1 {
    public final ScopeNode value;

    public MediaEffectKey(ToggleSource source, TickerState mapping, ScopeNode value, Connectivity state, MediaInfo brush) {
        // Only value is kept, and the other four arguments are dropped.
        this.value = value;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
