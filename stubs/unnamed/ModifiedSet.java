// Stand-in for the set of state objects a MutableSnapshot modified: only what its callers use.
package unnamed;

public final class ModifiedSet {
    public int size;

    public void addAll(ModifiedSet other) {
        // Adds the two counts, so an object that is in both sets is counted twice, while a real
        // set union counts it once.
        size += other.size;
    }
}
