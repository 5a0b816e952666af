/*
 * Tracks a list of animation entries plus observable running and refresh flags. It renders a
 * composable that keeps an effect active only while either flag is true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class VisibilityState {
    /**
     * Backed by an initial array of 16 entries.
     */
    public final ObservableList animations = new ObservableList(new AnimationEntry[16]);
    public final MutableState refreshNeeded;
    public long startTime;
    public final MutableState running;

    public VisibilityState() {
        this.refreshNeeded = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
        // startTime begins at Long.MIN_VALUE until it is set.
        this.startTime = Long.MIN_VALUE;
        this.running = ComposeStateFactory.mutableStateOf(Boolean.TRUE);
    }

    public final void renderContent(final int changedFlags, final Composer composer) {
        composer.startRestartGroup(-318043801);
        // Bit value 4 marks this instance as changed and 2 as unchanged, merged with the caller's
        // flags; with no caller flags and no change, flags is 2 and (flags & 3) == 2.
        int flags = (composer.changed(this) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            EmptySlot empty = EmptySlot.EMPTY;
            // On first composition the slot is empty, so a null-holding state is created once and
            // remembered.
            if (remembered == empty) {
                remembered = ComposeStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            final MutableState tagged = (MutableState) remembered;
            // The effect only runs while playing or when a refresh was requested
            if ((Boolean) this.running.getValue() || ((Boolean) this.refreshNeeded.getValue()).booleanValue()) {
                composer.startReplaceGroup(-144841960);
                boolean changed = composer.changed(this);
                Object effect = composer.rememberedValue();
                // The effect is rebuilt when this instance changed or nothing is remembered yet;
                // otherwise the remembered one is reused.
                if (changed || effect == empty) {
                    effect = new RunningEffect(tagged, this, null);
                    composer.updateRememberedValue(effect);
                }
                ComposeHelpers.rememberCallback((Function2) effect, composer, this);
                composer.end(false);
            } else {
                // A separate empty group with its own key keeps this branch's slots apart from the
                // effect branch.
                composer.startReplaceGroup(-143455237);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition of this scope goes through a DispatchFunction carrying this instance
            // and the original flags.
            scope.update = new DispatchFunction(this, changedFlags, (byte) 11);
        }
    }
}
