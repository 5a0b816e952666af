// Stand-in for Compose foundation's text context-menu column scope (renamed into package unnamed).
package unnamed;

public interface LayoutScope {
}
