// Stand-in for a boxed Compose IntSize/IntOffset (renamed into package unnamed).
package unnamed;

/** Two ints packed in one long (PackedSize.pack): first in the high 32 bits, second in the low 32. */
public final class IntPair {
    public final long packed;

    public IntPair(int first, int second) {
        this.packed = PackedSize.pack(first, second);
    }
}
