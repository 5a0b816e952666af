// Stand-in for Compose UI's DelegatingNode (renamed into package unnamed).
package unnamed;

/** A modifier node that hands its work to a chain of delegate nodes (first: delegate). */
public abstract class DelegatingNode extends LayoutModifierNode {
    public LayoutModifierNode delegate;
}
