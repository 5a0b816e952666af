// Stand-in for material-icons' cached Outlined.VideoLibrary backing field (renamed into package unnamed).
package unnamed;

public final class Icons {
    /** The icon, built on first use by MainActivity's navigation bar. */
    public static VectorIcon videoLibrary;

    private Icons() {
    }
}
