// Stand-in for kotlinx.collections.immutable's TrieNodeValuesIterator (renamed into package unnamed).
package unnamed;

public final class ValueNodeIterator extends NodeIterator {
    public ValueNodeIterator(byte kind) {
        super(kind);
    }
}
