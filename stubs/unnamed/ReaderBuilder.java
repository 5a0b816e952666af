// Stand-in for Compose foundation's SubcomposeLayoutState builder values (renamed into package unnamed).
package unnamed;

public final class ReaderBuilder {
    public LazyItemReader itemReader;
    public DefaultOptions reusePolicy;
}
