// Stand-in for Compose foundation's scroll spec interface (WrappedScrollSpec implements it): only what the first-commit files call.
package unnamed;

public interface ScrollSpec {
}
