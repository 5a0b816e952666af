// Stand-in for Compose foundation's LazyLayoutMeasurePolicy (renamed into package unnamed).
package unnamed;

public interface ValueSource {
}
