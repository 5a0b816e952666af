// Stand-in for a boxed Compose Constraints value (renamed into package unnamed).
package unnamed;

public final class ConstraintsValue {
    public final long value;

    public ConstraintsValue(long value) {
        this.value = value;
    }
}
