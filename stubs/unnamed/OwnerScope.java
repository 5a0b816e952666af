// Stand-in for Compose UI's OwnerScope (LayoutOwner extends it): only what its callers use.
package unnamed;

public interface OwnerScope {
}
