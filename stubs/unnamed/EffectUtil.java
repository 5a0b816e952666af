// Stand-in for Compose runtime's SnapshotStateKt.collectAsState (renamed into package unnamed).
package unnamed;

/** collectAsState over the app's EventNotifier flows. */
public final class EffectUtil {
    private EffectUtil() {
    }

    /**
     * A remembered state that follows flow: it starts at the flow's current value and every
     * change of the flow (from any thread) writes the new value on the main Looper, which
     * recomposes. The listener is removed when the call leaves the composition.
     */
    public static MutableState collectAsState(EventNotifier flow, Composer composer) {
        boolean changed = composer.changed(flow);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptySlot.EMPTY) {
            remembered = new FlowState(flow, composer.effectContext);
            composer.updateRememberedValue(remembered);
        }
        return (FlowState) remembered;
    }

    static final class FlowState extends MutableState implements RememberObserver, Runnable {
        private final EventNotifier flow;
        private final EffectContext context;

        FlowState(EventNotifier flow, EffectContext context) {
            super(flow.getValue());
            this.flow = flow;
            this.context = context != null ? context : EffectContext.main();
        }

        @Override
        public void onRemembered() {
            flow.addListener(this);
            // A change between creation and now is picked up here.
            run();
        }

        @Override
        public void onForgotten() {
            flow.removeListener(this);
        }

        /** The flow changed: copy its value into this state on the main Looper. */
        @Override
        public void run() {
            context.dispatch(() -> setValue(flow.getValue()));
        }
    }
}
