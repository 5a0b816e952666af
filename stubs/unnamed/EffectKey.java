// Stand-in for Compose foundation's prefetch DisposableEffect body (renamed into package unnamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Attaches the prefetch scheduler while the effect is active. */
public final class EffectKey implements Function1 {
    public final ContextHolder state;
    public final PrefetchScheduler scheduler;
    public final byte kind;

    public EffectKey(ContextHolder state, LazyItemReader reader, ReadableHolder holder, PrefetchScheduler scheduler, byte kind) {
        this.state = state;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        state.scheduler = scheduler;
        return Unit.INSTANCE;
    }
}
