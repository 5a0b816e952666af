// Stand-in for a kotlinx.collections.immutable linked-map entry (renamed into package unnamed).
package unnamed;

public final class LinkedEntry {
    /**
     * Both arguments are dropped here, while the library's linked entry keeps its previous link
     * and its payload.
     */
    public LinkedEntry(Object previous, EntryPayload payload) {
    }
}
