// Stand-in for androidx.collection's MutableLongList (renamed into package unnamed).
package unnamed;

public final class GrowableLongList {
    public long[] content;
    public int size;

    public GrowableLongList(int initialCapacity) {
        this.content = new long[initialCapacity];
    }

    public GrowableLongList() {
        this(16);
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            Debugger.indexOutOfBounds("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }
}
