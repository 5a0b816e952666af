// Stand-in for Compose UI's LayoutDirection (renamed into package unnamed).
package unnamed;

public enum LayoutDirectionKind {
    Ltr,
    Rtl
}
