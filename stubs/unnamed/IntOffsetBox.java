// Stand-in for a boxed Compose IntOffset (renamed into package unnamed).
package unnamed;

/** x in the high 32 bits, y in the low 32. */
public final class IntOffsetBox {
    public final long packed;

    public IntOffsetBox(long packed) {
        this.packed = packed;
    }
}
