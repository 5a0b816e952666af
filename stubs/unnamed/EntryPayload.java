// Stand-in for the payload of a kotlinx.collections.immutable linked entry (renamed into package unnamed).
package unnamed;

public final class EntryPayload {
}
