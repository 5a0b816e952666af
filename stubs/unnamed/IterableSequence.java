// Stand-in for kotlin.sequences.ConstrainedOnceSequence (renamed into package unnamed).
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

/** Hands out the wrapped sequence's iterator once; a second iterator() throws. */
public final class IterableSequence implements Sequence {
    private final AtomicReference<Sequence> source;

    public IterableSequence(Sequence sequence) {
        this.source = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        Sequence sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
