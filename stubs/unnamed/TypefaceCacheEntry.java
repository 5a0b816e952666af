// Stand-in for Compose ui.text's resolved-typeface cache entry (renamed into package unnamed).
package unnamed;

public final class TypefaceCacheEntry {
    public final Object typeface;

    public TypefaceCacheEntry(Object result, TypefaceCacheEntry next) {
        this.typeface = result instanceof ImmutableTypefaceResult ? ((ImmutableTypefaceResult) result).value : result;
    }
}
