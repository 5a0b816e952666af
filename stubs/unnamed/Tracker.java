// Stand-in for the listener told when a key's set is removed (renamed into package unnamed).
package unnamed;

public interface Tracker {
    void onRemove(LayoutKey key);
}
