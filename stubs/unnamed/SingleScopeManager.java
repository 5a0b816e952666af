// Stand-in for Compose runtime's single-subscriber snapshotFlow manager (renamed into package unnamed).
package unnamed;

/** One subscriber: the first state read is kept in value, the rest in values. Nothing creates one here. */
public abstract class SingleScopeManager extends ObserverManager {
    public WatchScope scope;
    public Object value;
    public ValueSet values;

    public void dispose() {
        scope = null;
        value = null;
        values = null;
    }

    /**
     * androidx.collection's ScatterSet layout: elements in slots, one metadata byte per slot
     * (below 128 = occupied), eight per long, plus one trailing word.
     */
    public static final class ValueSet {
        public Object[] elements;
        public long[] metadata;
    }
}
