// Stand-in for Compose UI's CombinedModifier (renamed into package unnamed).
package unnamed;

public final class CombinedModifier extends Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object foldIn(Action operation, Object initial) {
        return inner.foldIn(operation, outer.foldIn(operation, initial));
    }

    @Override
    public boolean allMatch(ExecContext predicate) {
        return outer.allMatch(predicate) && inner.allMatch(predicate);
    }
}
