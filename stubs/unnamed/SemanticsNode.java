// Stand-in for Compose UI's SemanticsNode (its unmerged config, id and children): only what its callers use.
package unnamed;

public final class SemanticsNode {
    public Object unmergedConfig;
    public int id;

    public static java.util.List getChildren(int flags, SemanticsNode node) {
        // Always empty, unlike Compose.
        return EmptyList.INSTANCE;
    }
}
