// Stand-in for Compose foundation's text-edit deletion distances (renamed into package unnamed).
package unnamed;

/** Characters to delete before and after the cursor. */
public final class TextRange {
    public TextRange(int before, int after) {
    }
}
