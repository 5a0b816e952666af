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
}
