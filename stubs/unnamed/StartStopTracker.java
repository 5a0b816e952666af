// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (renamed into package unnamed).
package unnamed;

/**
 * Counts started and resumed activities for the whole process; its delayed check (TaskRunnable
 * kind 8) moves the process lifecycle to paused/stopped when the counts are zero.
 */
public final class StartStopTracker {
    public final LifecycleRegistry registry = new LifecycleRegistry();
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
