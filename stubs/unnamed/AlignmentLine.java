// Stand-in for Compose UI's AlignmentLine (renamed into package unnamed).
package unnamed;

public final class AlignmentLine {
    public final String name;

    public AlignmentLine(String name) {
        this.name = name;
    }
}
