/*
 * NamedValue whose value is given as a byte together with a name.
 */
package unnamed;

public final class NamedByteValue extends NamedValue {
    public NamedByteValue(String name, byte value) {
        super(name, value);
    }
}
