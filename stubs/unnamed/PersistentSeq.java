// Stand-in for kotlinx.collections.immutable PersistentList (renamed into package unnamed).
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Identity equality here; PersistentList compares its elements.
 */
public final class PersistentSeq extends AbstractList {
    public static final PersistentSeq EMPTY = new PersistentSeq(new ArrayList());

    private final List items;

    public PersistentSeq(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public SeqBuilder builder() {
        return new SeqBuilder(this);
    }
}
