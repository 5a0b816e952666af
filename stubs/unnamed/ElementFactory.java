// Stand-in for Compose animation-core's AnimationSpec (create: vectorize): only what the first-commit files call.
package unnamed;

public interface ElementFactory {
    ElementInstance create(ScopeOwner converter);
}
