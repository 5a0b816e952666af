/*
 * A marker receiver type with one shared instance, handed to content lambdas that draw inside a
 * row.
 */
package unnamed;

/** Receiver of row content (a setting row's trailing control). */
public interface RowScope {
    RowScope INSTANCE = new RowScope() {
    };
}
