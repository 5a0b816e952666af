// Stand-in for Kotlin's emptySequence(): only what its callers use.
package unnamed;

import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }
}
