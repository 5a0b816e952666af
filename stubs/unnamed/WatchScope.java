// Stand-in for the snapshotFlow subscriber scope (a kotlinx ProducerScope) (renamed into package unnamed).
package unnamed;

/**
 * Has no members, unlike ProducerScope, which offers send and channel.
 */
public interface WatchScope {
}
