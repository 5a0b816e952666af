// Stand-in for Compose UI's SemanticsActions: only what its callers use.
package unnamed;

public final class SemanticsActions {
    public static final SemanticsProperty scrollBy = new SemanticsProperty("ScrollBy");
    public static final SemanticsProperty scrollToIndex = new SemanticsProperty("ScrollToIndex");
}
