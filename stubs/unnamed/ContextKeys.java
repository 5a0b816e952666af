// Stand-in for Compose UI's Modifier.Companion, the empty modifier (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextKeys extends Modifier {
    public static final ContextKeys INSTANCE = new ContextKeys();

    private ContextKeys() {
    }

    @Override
    public Modifier then(Modifier other) {
        // Null other returns this here; Compose's non-null parameter check throws instead.
        return other == null ? this : other;
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean allMatch(Function1 predicate) {
        return true;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
