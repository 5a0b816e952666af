// Stand-in for the unidentified composable ScheduledTask restarts: only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Scheduler {
    public static void schedule(Function0 scope, long delay, Function0 action, DispatchTarget dispatcher, JobHandle job, Composer composer, int changed) {
    }
}
