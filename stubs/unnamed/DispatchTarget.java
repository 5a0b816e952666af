// Stand-in for an unidentified type Scheduler.schedule takes (ScheduledTask): only what the first-commit files call.
package unnamed;

public final class DispatchTarget {
}
