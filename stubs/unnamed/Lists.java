// Stand-in for material-icons' cached Icons.Outlined.Check backing field (renamed into package unnamed).
package unnamed;

public final class Lists {
    /** The check icon, built on first use by AccountScreens.ProfilePicker. */
    public static VectorIcon checkIcon;

    private Lists() {
    }
}
