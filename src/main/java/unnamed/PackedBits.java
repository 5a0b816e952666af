package unnamed;

public abstract class PackedBits {
    public static final int HIGH_PART;
    public static final long PACKED_VALUE;

    static {
        HIGH_PART = 0;
        // the high part sits above bit 50, the low 50 bits are all set
        PACKED_VALUE = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
    }
}
