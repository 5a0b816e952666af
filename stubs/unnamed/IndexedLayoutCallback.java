// Stand-in for Compose foundation's lazy-list prefetch measure callback (renamed into package unnamed).
package unnamed;

public final class IndexedLayoutCallback {
    public final int index;

    public IndexedLayoutCallback(int index, ListLayoutInfo layoutInfo) {
        this.index = index;
    }
}
