// Stand-in for a Compose UI one-shot posted action holder (renamed into package unnamed).
package unnamed;

/** Holds an action to run once (TaskRunnable kind 5 runs it and clears it). */
public final class PendingAction {
    public Runnable action;
}
