// Stand-in for Compose UI's FocusOwnerImpl (rootNode: the root focus target): only what the first-commit files call.
package unnamed;

public final class DefaultFocusController {
    public FocusNode rootNode;
}
