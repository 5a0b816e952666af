/*
 * Mutable box for one nullable Float, starting out as null.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
