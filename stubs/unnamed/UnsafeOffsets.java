// Stand-in for kotlinx.coroutines' atomic field offsets (renamed into package unnamed).
package unnamed;

public final class UnsafeOffsets {
    private UnsafeOffsets() {}

    /** Offset of ChildJob2._parentHandle. */
    public static long parentHandle = UnsafeAccess.offsetOf(ChildJob2.class, "_parentHandle");
}
