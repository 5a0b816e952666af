// Stand-in for kotlin.sequences.GeneratorSequence's iterator (renamed into package unnamed).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The first item is source(), each next one mapper(previous); the sequence ends at the first null.
 */
public final class ChainedIterator implements Iterator<Object> {
    public final ChainedSequence sequence;
    /** -2 nothing computed yet, -1 unknown, 0 ended, 1 nextItem ready. */
    public int nextState = -2;
    public Object nextItem;

    public ChainedIterator(ChainedSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = nextState == -2 ? sequence.source.invoke() : sequence.mapper.invoke(nextItem);
        nextState = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState < 0) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState < 0) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextState = -1;
        return result;
    }
}
