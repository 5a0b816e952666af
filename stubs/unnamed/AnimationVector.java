// Stand-in for a Compose animation value holder with a value and an IntRange span (renamed into package unnamed).
package unnamed;

public final class AnimationVector {
    public final Object value;
    public final IntSpan span;

    public AnimationVector(Object value, IntSpan span) {
        this.value = value;
        this.span = span;
    }
}
