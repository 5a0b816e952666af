// Stand-in for Compose UI's SemanticsPropertyKey (renamed into package unnamed).
package unnamed;

public final class SemanticsProperty {
    public final String name;

    public SemanticsProperty(String name) {
        this.name = name;
    }
}
