// Stand-in for material-icons' cached Outlined.Videocam backing field (renamed into package unnamed).
package unnamed;

public final class Updater {
    /** The icon, built on first use by MainActivity's navigation bar. */
    public static VectorIcon videocam;

    private Updater() {
    }
}
