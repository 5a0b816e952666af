// Stand-in for androidx.collection's empty table constants: only what its callers use.
package unnamed;

public final class Tables {
    public static final long[] LONGS = new long[0];
}
