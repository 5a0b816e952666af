// Stand-in for Compose ui.text's FontFamilyResolverImpl (renamed into package unnamed): the platform loader and the last resolved typefaces.
package unnamed;

public final class o6 {
    public t10 e = new u10();
    public eb j;
}
