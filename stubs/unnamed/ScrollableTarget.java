// Stand-in for Compose foundation's ScrollableState (renamed into package unnamed).
package unnamed;

public interface ScrollableTarget {
}
