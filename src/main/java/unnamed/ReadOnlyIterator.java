/*
 * Iterates read-only over one of two backings chosen by type: a BaseList when type is 0, an Object
 * array for any other value. The index field is the position shared by hasNext and next. remove is
 * rejected on both paths.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyIterator implements Iterator, KMappedMarker {
    public int index;
    public final byte type;
    public final Object value;

    public ReadOnlyIterator(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                // The bound is read from size() on every call, so the list's current length
                // decides when iteration stops.
                if (this.index < ((BaseList)this.value).size()) {
                    return true;
                }
                break;
            default:
                if (this.index < ((Object[])this.value).length) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final Object next() {
        Object result = null;
        switch (this.type) {
            case 0:
                if (this.hasNext()) {
                    // Exhaustion is detected through hasNext before reading, so past the end
                    // Debugger.throwNoSuchElement is called and the index is not advanced.
                    result = ((BaseList)this.value).get(this.index++);
                } else {
                    Debugger.throwNoSuchElement();
                }
                return result;
            default:
                try {
                    // The array path skips the bounds check and relies on the array access failing
                    // instead. index++ has already advanced by then, so at length 3 the index goes
                    // from 3 to 4, the access throws, and the catch restores it to 3. This keeps
                    // hasNext false and makes further calls fail the same way.
                    result = ((Object[])this.value)[this.index++];
                } catch (ArrayIndexOutOfBoundsException ex) {
                    --this.index;
                    Debugger.noSuchElement(ex.getMessage());
                }
                return result;
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
