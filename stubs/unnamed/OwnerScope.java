// Stand-in for Compose UI's OwnerScope (LayoutOwner extends it): only what the first-commit files call.
package unnamed;

public interface OwnerScope {
}
