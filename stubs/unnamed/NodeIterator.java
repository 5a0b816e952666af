// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator (renamed into package unnamed).
package unnamed;

/** Walks one trie node's entries; kind 0 keys, 1 entries, 2 values. */
public abstract class NodeIterator {
    public final byte kind;
    public NodeIterator(byte kind) {
        this.kind = kind;
    }
}
