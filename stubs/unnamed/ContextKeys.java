// Stand-in for Compose UI's Modifier.Companion, the empty modifier (renamed into package unnamed).
package unnamed;

public final class ContextKeys extends Modifier {
    public static final ContextKeys INSTANCE = new ContextKeys();

    private ContextKeys() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other == null ? this : other;
    }

    @Override
    public Object foldIn(Action operation, Object initial) {
        return initial;
    }

    @Override
    public boolean allMatch(ExecContext predicate) {
        return true;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
