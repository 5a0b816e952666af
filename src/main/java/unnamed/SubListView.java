/*
 * Window of to minus from elements over a BaseList. The range is checked against the parent's size
 * at construction, and each index is shifted by the offset before reading the parent.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** Sublista de leitura sobre a lista pai. */
public final class SubListView extends BaseList implements RandomAccess {
    public final BaseList parent;
    public final int offset;
    public final int length;

    public SubListView(BaseList parent, int from, int to) {
        super(0);
        this.parent = parent;
        this.offset = from;
        RangeChecks.checkRange(from, to, parent.getSize());
        this.length = to - from;
    }

    @Override
    public final int getSize() {
        return length;
    }

    @Override
    public final Object get(int index) {
        // An out-of-range read goes to Debugger.indexOutOfBounds and returns null if that call
        // returns.
        if (index < 0 || index >= length) {
            Debugger.indexOutOfBounds(ColorMath.concat("index: ", index, ", size: ", length));
            return null;
        }
        return parent.get(offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Nested views reuse this view's parent with the offsets added. For example, subList(1, 3)
        // on a view at offset 4 covers parent indexes 5 up to 7, exclusive.
        RangeChecks.checkRange(fromIndex, toIndex, length);
        int off = this.offset;
        return new SubListView(parent, fromIndex + off, off + toIndex);
    }
}
