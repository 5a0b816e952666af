// Stand-in for Compose UI text's ResolvedTextDirection: only what the first-commit files call.
package unnamed;

public enum TextDirection {
    Ltr, Rtl
}
