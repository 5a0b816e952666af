// Stand-in for an item ordered by priority (a queued request in the UI runtime) (renamed into package unnamed).
package unnamed;

public class PriorityItem {
    public int priority;
}
