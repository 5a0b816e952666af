// Stand-in for Compose foundation's cursor drawWithContent lambda (renamed into package unnamed).
package unnamed;

/** Draws the text cursor after the content; the stand-in's text fields draw their own cursor. */
public final class MediaEffectKey implements ExecContext {
    public final ToggleSource source;
    public final TickerState mapping;
    public final ScopeNode value;
    public final Connectivity state;
    public final MediaInfo brush;

    public MediaEffectKey(ToggleSource source, TickerState mapping, ScopeNode value, Connectivity state, MediaInfo brush) {
        this.source = source;
        this.mapping = mapping;
        this.value = value;
        this.state = state;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
