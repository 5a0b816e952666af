// Stand-in for Compose foundation's scroll spec interface (WrappedScrollSpec implements it): only what its callers use.
package unnamed;

public interface ScrollSpec {
}
