// Stand-in for Compose runtime's Recomposer.State (renamed into package unnamed).
package unnamed;

public enum CoordinatorState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
