// Stand-in for Compose foundation's TextFieldValue (text plus packed selection) (renamed into package unnamed).
package unnamed;

public class ScopeNode {
    /** The text. */
    public final Anchor text;
    /** The selection as a packed TextRange (start high, end low). */
    public final long selection;

    public ScopeNode(Anchor text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** With a composition range (not kept). */
    public ScopeNode(Anchor text, long selection, Object composition) {
        this(text, selection);
    }
}
