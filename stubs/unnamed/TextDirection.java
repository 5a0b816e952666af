// Stand-in for Compose UI text's ResolvedTextDirection: only what its callers use.
package unnamed;

public enum TextDirection {
    Ltr, Rtl
}
