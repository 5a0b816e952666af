// Stand-in for kotlin.sequences' Iterator.asSequence (renamed into package unnamed).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence {
    private final Iterator<?> iterator;

    public IteratorSequence(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        // Hands back the same iterator every call, where Kotlin's asSequence throws on a second
        // iterator().
        return (Iterator<Object>) iterator;
    }
}
