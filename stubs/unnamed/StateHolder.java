// Stand-in for Compose runtime's State<T> (renamed into package unnamed).
package unnamed;

/** A readable state value. */
public interface StateHolder {
    Object getValue();
}
