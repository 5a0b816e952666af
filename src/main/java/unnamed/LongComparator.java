/*
 * Provides a static exact-equality test for two long values.
 */
package unnamed;

public abstract class LongComparator implements Comparable {
    public static final boolean equalLongs(long a, long b) {
        return a == b;
    }
}
