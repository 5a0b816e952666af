// Stand-in for the snapshotFlow subscriber scope (a kotlinx ProducerScope) (renamed into package unnamed).
package unnamed;

/** Told that a state it read has changed. */
public interface WatchScope {
    void onChanged(Object state);
}
