// Stand-in for androidx.collection's IntObjectMap as SelectionInfo reads it (keys, values): only what the first-commit files call.
package unnamed;

public final class IntObjectArrays {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
}
