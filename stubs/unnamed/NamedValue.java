// Stand-in for an unidentified named value (NamedByteValue's base): only what the first-commit files call.
package unnamed;

public class NamedValue {
    public NamedValue(String name, Object value) {
    }
}
