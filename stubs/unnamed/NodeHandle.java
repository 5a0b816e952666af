// Stand-in for a node that produces an action into its NodeLayer (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;

public class NodeHandle {
    public NodeLayer layer;
    public LayoutKey key;
    public Producer producer;
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }

    /** Produces the action to run, or reports the one running. */
    public interface Producer {
        Function1 produce();

        Object current();
    }
}
