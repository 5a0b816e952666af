// Stand-in for Compose foundation's LazyLayout content scope (renamed into package unnamed).
package unnamed;

public interface ComposableScope {
}
