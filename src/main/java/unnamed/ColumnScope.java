/*
 * A marker interface with one shared, empty instance, INSTANCE.
 */
package unnamed;

/** Receiver of column content (cards, sections): the scope the content lambdas are invoked with. */
public interface ColumnScope {
    ColumnScope INSTANCE = new ColumnScope() {
    };
}
