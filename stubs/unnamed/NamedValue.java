// Stand-in for an unidentified named value (NamedByteValue's base): only what its callers use.
package unnamed;

public class NamedValue {
    public NamedValue(String name, Object value) {
    }
}
