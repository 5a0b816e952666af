// Stand-in for Compose UI's LayoutNode as seen by the applier (its deactivated flag) (renamed into package unnamed).
package unnamed;

public class ModifiableNode extends LayoutNode {
    public boolean deactivated;
}
