// Stand-in for Compose foundation's text context-menu item renderer (renamed into package unnamed).
package unnamed;

public interface ContentRenderer {
}
