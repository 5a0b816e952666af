// Stand-in for Compose UI's FocusTargetNode (renamed into package unnamed).
package unnamed;

public class FocusNode {
    /** The focus modifier this node belongs to, or null. */
    public FocusModifier modifier;
}
