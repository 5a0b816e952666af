// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderValuesIterator (renamed into package unnamed).
package unnamed;

import java.util.Iterator;

/**
 * The builder's values in order; remove() removes the last one from the builder. The node
 * iterators a trie walk would use are kept but not needed by this stand-in's builder.
 */
public final class BuilderValuesIterator implements Iterator<Object> {
    public final PersistentMapBuilder builder;
    private final Iterator<java.util.Map.Entry<Object, Object>> entries;

    public BuilderValuesIterator(PersistentMapBuilder builder, NodeIterator[] path) {
        this.builder = builder;
        this.entries = builder.entries.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next().getValue();
    }

    @Override
    public void remove() {
        entries.remove();
        builder.count = builder.entries.size();
    }
}
