// Stand-in for Compose foundation's OverscrollEffect (renamed into package unnamed).
package unnamed;

public interface OverscrollHandler {
}
