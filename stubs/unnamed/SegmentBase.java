// Stand-in for kotlinx.coroutines.internal.Segment (a node of a concurrent linked list) (renamed into package unnamed).
package unnamed;

/** Segment id in a list linked by prev/next; pointers counts the references keeping it alive. */
public abstract class SegmentBase {
    public final long id;
    public volatile SegmentBase prev;
    public volatile SegmentBase next;

    public SegmentBase(long id, SegmentBase prev, int pointers) {
        // pointers is dropped, so no reference count is kept.
        this.id = id;
        this.prev = prev;
    }

    public abstract int getSegmentSize();

    public abstract void onCancellation(int index, CancelContext cause);

    /** Unlinks this segment from its neighbours. */
    public synchronized void remove() {
        SegmentBase p = prev;
        SegmentBase n = next;
        if (p != null) {
            p.next = n;
        }
        if (n != null) {
            n.prev = p;
        }
    }
}
