package unnamed;

/**
 * This replays Scheduler.schedule with the captured arguments and the composer it is given.
 */
public final class ScheduledTask implements Action {
    public final ComposeNode scope;
    public final long delay;
    public final ComposeNode action;
    public final DispatchTarget dispatcher;
    public final JobHandle job;
    public final int flags;

    public ScheduledTask(ComposeNode scope, long delay, ComposeNode action, DispatchTarget dispatcher, JobHandle job, int flags) {
        this.scope = scope;
        this.delay = delay;
        this.action = action;
        this.dispatcher = dispatcher;
        this.job = job;
        this.flags = flags;
    }

    @Override // unnamed.Action
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is always set in the flags passed on; for example, 4 becomes 5. The Integer
        // argument is only type-checked.
        int flags = this.flags | 1;
        Scheduler.schedule(this.scope, this.delay, this.action, this.dispatcher, this.job, c, IntBoxes.changedFlags(flags));
        return Unit.INSTANCE;
    }
}
