// Stand-in for an unidentified type Scheduler.schedule takes (ScheduledTask): only what its callers use.
package unnamed;

public final class DispatchTarget {
}
