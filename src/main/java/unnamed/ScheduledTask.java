/*
 * Function2 that forwards its six captured values, together with the Composer it receives, to
 * Scheduler.schedule and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScheduledTask implements Function2 {
    public final Function0 scope;
    public final long delay;
    public final Function0 action;
    public final DispatchTarget dispatcher;
    public final JobHandle job;
    public final int flags;

    public ScheduledTask(Function0 scope, long delay, Function0 action, DispatchTarget dispatcher, JobHandle job, int flags) {
        this.scope = scope;
        this.delay = delay;
        this.action = action;
        this.dispatcher = dispatcher;
        this.job = job;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // The low bit is forced on before IntBoxes.changedFlags converts the flags, whatever was
        // stored; e.g. stored flags 6 become 7.
        int flags = this.flags | 1;
        Scheduler.schedule(this.scope, this.delay, this.action, this.dispatcher, this.job, c, IntBoxes.changedFlags(flags));
        return Unit.INSTANCE;
    }
}
