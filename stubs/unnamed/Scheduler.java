// Stand-in for the unidentified composable ScheduledTask restarts: only what the first-commit files call.
package unnamed;

public final class Scheduler {
    public static void schedule(ComposeNode scope, long delay, ComposeNode action, DispatchTarget dispatcher, JobHandle job, Composer composer, int changed) {
    }
}
