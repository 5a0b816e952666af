package unnamed;

import java.util.Iterator;

public final class ChainedSequence implements SequenceSource {
    public final ComposeNode source;
    public final ExecContext mapper;

    public ChainedSequence(ComposeNode source, ExecContext mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Each call returns a new ChainedIterator, so the sequence can be walked more than once.
     */
    @Override
    public Iterator<Object> iterator() {
        return new ChainedIterator(this);
    }
}
