/*
 * Exposes a Set as an EntryContainer; it keeps the given set reference as is.
 */
package unnamed;

import java.util.Set;

public final class EntryCollection implements EntryContainer {
    public final Set entries;

    public EntryCollection(Set entries) {
        this.entries = entries;
    }
}
