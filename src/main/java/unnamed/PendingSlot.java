/*
 * Pairs a pending reference, which starts as null and is atomic, with a plain ArrayList of
 * listeners that has no synchronization of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class PendingSlot {
    public final AtomicReference pending = new AtomicReference<>(null);
    public final ArrayList listeners = new ArrayList();
}
