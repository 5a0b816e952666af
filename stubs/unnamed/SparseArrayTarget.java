// Stand-in for the receiver of SparseArrayHelper.apply (renamed into package unnamed).
package unnamed;

public interface SparseArrayTarget {
    void apply(long key, Object value);
}
