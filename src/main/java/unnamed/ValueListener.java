/*
 * Contract with two calls: attach takes a record, and matches compares two values.
 */
package unnamed;

public interface ValueListener {

    void attach(Object record);

    boolean matches(Object first, Object second);
}
