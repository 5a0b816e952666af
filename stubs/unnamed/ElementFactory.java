// Stand-in for Compose animation-core's AnimationSpec (create: vectorize): only what its callers use.
package unnamed;

public interface ElementFactory {
    ElementInstance create(ScopeOwner converter);
}
