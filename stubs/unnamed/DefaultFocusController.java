// Stand-in for Compose UI's FocusOwnerImpl (rootNode: the root focus target): only what its callers use.
package unnamed;

public final class DefaultFocusController {
    public FocusNode rootNode;
}
