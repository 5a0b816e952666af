// Stand-in for a Compose animation value holder with a value and an IntRange span (renamed into package unnamed).
package unnamed;

public final class AnimationVector {
    public Object value;
    public IntSpan span;
}
