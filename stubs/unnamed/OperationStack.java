// Stand-in for Compose runtime's changelist Operations stack (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/** Pending operations with their arguments, in the order they were pushed. */
public final class OperationStack {
    static final class Entry {
        final Operation op;
        final Object[] args;

        Entry(Operation op) {
            this.op = op;
            this.args = new Object[Math.max(op.objectCount, 1)];
        }
    }

    final ArrayList<Entry> entries = new ArrayList<>();

    public final void push(Operation op) {
        entries.add(new Entry(op));
    }

    /** Runs and removes every pending operation. */
    final void drain() {
        ArrayList<Entry> pending = new ArrayList<>(entries);
        entries.clear();
        for (Entry e : pending) {
            // This stub runs only side effects and drops every other operation, while Compose
            // executes each pending operation.
            if (e.op == Operation.SIDE_EFFECT) {
                Object block = e.args[0];
                if (block instanceof Function0) {
                    ((Function0) block).invoke();
                } else if (block instanceof Runnable) {
                    ((Runnable) block).run();
                }
            }
        }
    }
}
