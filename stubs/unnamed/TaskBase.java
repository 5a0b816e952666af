// Stand-in for Compose runtime's Snapshot (the argument of apply observers) (renamed into package unnamed).
package unnamed;

public class TaskBase {
}
