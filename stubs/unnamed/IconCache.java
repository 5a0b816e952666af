// Stand-in for material-icons' cached Outlined.Settings backing field (renamed into package unnamed).
package unnamed;

public final class IconCache {
    /** The icon, built on first use by MainActivity's navigation bar. */
    public static VectorIcon settings;

    private IconCache() {
    }
}
