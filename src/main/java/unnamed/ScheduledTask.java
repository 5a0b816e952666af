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

    public ScheduledTask(ComposeNode composeNode, long j, ComposeNode callback, DispatchTarget dispatchTarget, JobHandle jobHandle, int i) {
        this.scope = composeNode;
        this.delay = j;
        this.action = callback;
        this.dispatcher = dispatchTarget;
        this.job = jobHandle;
        this.flags = i;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set in the flags passed on; for example, 4 becomes 5. The Integer
        // argument is only type-checked.
        int flags = this.flags | 1;
        Scheduler.schedule(this.scope, this.delay, this.action, this.dispatcher, this.job, composer, IntBoxes.changedFlags(flags));
        return Unit.INSTANCE;
    }
}
