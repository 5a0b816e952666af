// Stand-in for kotlinx.coroutines.internal.LockFreeTaskQueueCore (renamed into package unnamed).
package unnamed;

/**
 * One fixed-size ring of LockFreeTaskQueue. _state packs head (bits 0..29), tail (bits 30..59),
 * frozen (bit 60) and closed (bit 61). A full ring freezes, and the queue moves on to next(), a ring
 * twice as large holding the remaining elements. This stand-in guards each ring with its monitor
 * instead of lock-free updates; the observable results are the same.
 */
public final class TaskQueueCore {
    /** What removeFirstOrNull() returns once the ring is frozen: move on to next(). */
    public static final Object REMOVE_FROZEN = new MarkerSymbol("REMOVE_FROZEN", (byte) 0);
    /** The Unsafe offset of _state. */
    public static final long STATE_OFFSET = UnsafeAccess.offsetOf(TaskQueueCore.class, "_state");

    private static final long HEAD_MASK = (1L << 30) - 1;
    private static final long FROZEN = 1L << 60;
    private static final long CLOSED = 1L << 61;

    public final int capacity;
    public final boolean singleConsumer;
    private final Object[] array;
    public volatile long _state;
    private TaskQueueCore next;

    public TaskQueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.array = new Object[capacity];
    }

    private int head() {
        return (int) (_state & HEAD_MASK);
    }

    private int tail() {
        return (int) ((_state >> 30) & HEAD_MASK);
    }

    private void setIndexes(int head, int tail) {
        _state = (_state & (FROZEN | CLOSED)) | ((long) tail << 30) | head;
    }

    /** Adds element: 0 added, 1 frozen (use next()), 2 closed. */
    public synchronized int addLast(Object element) {
        if ((_state & CLOSED) != 0) {
            return 2;
        }
        if ((_state & FROZEN) != 0) {
            return 1;
        }
        int head = head();
        int tail = tail();
        if (tail - head >= capacity) {
            // Freezes the ring on the spot, so removeFirstOrNull answers REMOVE_FROZEN from now
            // on; kotlinx's ring only returns ADD_FROZEN here and is frozen later by next().
            _state |= FROZEN;
            return 1;
        }
        array[tail % capacity] = element;
        setIndexes(head, tail + 1);
        return 0;
    }

    /** Closes the ring; false when it is frozen (the caller closes the next one instead). */
    public synchronized boolean close() {
        if ((_state & CLOSED) != 0) {
            return true;
        }
        if ((_state & FROZEN) != 0) {
            return false;
        }
        _state |= CLOSED;
        return true;
    }

    /** Freezes this ring and returns its successor, which holds the elements not yet taken. */
    public synchronized TaskQueueCore next() {
        _state |= FROZEN;
        if (next == null) {
            TaskQueueCore successor = new TaskQueueCore(capacity * 2, singleConsumer);
            for (int i = head(); i < tail(); i++) {
                successor.addLast(array[i % capacity]);
            }
            if ((_state & CLOSED) != 0) {
                successor._state |= CLOSED;
            }
            next = successor;
        }
        return next;
    }

    /** Takes the first element: null when empty, REMOVE_FROZEN when frozen. */
    public synchronized Object removeFirstOrNull() {
        if ((_state & FROZEN) != 0) {
            return REMOVE_FROZEN;
        }
        int head = head();
        int tail = tail();
        if (head == tail) {
            return null;
        }
        Object element = array[head % capacity];
        array[head % capacity] = null;
        setIndexes(head + 1, tail);
        return element;
    }
}
