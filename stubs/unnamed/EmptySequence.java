// Stand-in for Kotlin's emptySequence(): only what the first-commit files call.
package unnamed;

public final class EmptySequence implements SequenceSource {
    public static final EmptySequence INSTANCE = new EmptySequence();

    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }
}
