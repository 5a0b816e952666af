// Stand-in for kotlin.Pair<Rect, List<SemanticsNode>> used in semantics sorting (renamed into package unnamed).
package unnamed;

public final class BoundsPair {
    public final Object first;
    public final Object second;

    public BoundsPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
