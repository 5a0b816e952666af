// Stand-in for Compose UI's IntOffset value class (renamed into package unnamed).
package unnamed;

/** x in the high 32 bits, y in the low 32 bits. */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
