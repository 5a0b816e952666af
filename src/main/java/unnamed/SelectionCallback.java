/*
 * Implements both the zero-argument and the one-argument Kotlin function shapes over the same two
 * MutableStates. That lets one object serve as a plain click handler or as a keyed selection
 * handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Chip selection of ChipRow (ComposableLambda kind 4): invoked with the chosen key, it stores it in
 * the first state and clears the second (the secondary selection that depends on it). The login
 * form's Entrar / Criar conta switch uses it too: it stores the choice and clears the error.
 */
public final class SelectionCallback implements Function0, Function1 {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public SelectionCallback(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** A click without a key clears both selections. */
    @Override
    public Object invoke() {
        // Both states become null, so the primary and dependent selections are left empty
        // together.
        this.first.setValue(null);
        this.second.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object key) {
        // The second state is cleared on every selection, even when the key equals the current
        // value. A dependent choice therefore never survives from an earlier key.
        this.first.setValue(key);
        this.second.setValue(null);
        return Unit.INSTANCE;
    }
}
