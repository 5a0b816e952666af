package unnamed;

/**
 * Payload with an integer bit set. The bits shown here are only read or added, never cleared.
 */
public abstract class BitFlags implements Payload {

    public final AtomicInt flags = new AtomicInt(0);

    public final boolean hasFlag(int bits) {
        return (this.flags.get() & bits) != 0;
    }

    // Atomically sets the given bits unless any of them is already set.
    public final void addFlag(int bits) {
        int current;
        AtomicInt flags = this.flags;
        do {
            current = flags.get();
            if ((bits & current) != 0) {
                return;
            }
        } while (!flags.compareAndSet(current, current | bits));
    }
}
