// Stand-in for a kotlinx.collections.immutable linked-map entry (renamed into package unnamed).
package unnamed;

public final class LinkedEntry {
    public final Object previous;
    public final EntryPayload payload;

    public LinkedEntry(Object previous, EntryPayload payload) {
        this.previous = previous;
        this.payload = payload;
    }
}
