// Stand-in for Compose ui.text's FontFamilyResolverImpl (renamed into package unnamed): the platform loader and the last resolved typefaces.
package unnamed;

public final class FontFamilyResolverImpl {
    public FontFamilyTypefaceAdapter platformFamilyTypefaceAdapter = new PlatformFontFamilyTypefaceAdapter();
    public TypefaceCacheEntry resolvedTypefaces;
}
