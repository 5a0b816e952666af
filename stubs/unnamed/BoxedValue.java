// Stand-in for a Compose runtime value box unwrapped by ComposeHelpers.unwrapBoxed (renamed into package unnamed).
package unnamed;

public final class BoxedValue {
    public Object value;
}
