// Stand-in for Compose foundation's LazyLayoutItemContentFactory source (renamed into package unnamed).
package unnamed;

/** Pairs the lazy-layout scope with the provider reader. */
public final class LazyItemReader {
    public LazyItemReader(ComposableScope scope, ReadRequest request) {
    }
}
