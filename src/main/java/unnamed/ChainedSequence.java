/*
 * Kotlin Sequence built from a source function and a mapper function; every iterator() call
 * creates a new ChainedIterator that reads both functions from this instance.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ChainedSequence implements Sequence {
    public final Function0 source;
    public final Function1 mapper;

    public ChainedSequence(Function0 source, Function1 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ChainedIterator(this);
    }
}
