// Stand-in for Compose foundation's TextFieldValue (text plus packed selection) (renamed into package unnamed).
package unnamed;

public class ScopeNode {
    /** The text. */
    public final Anchor a;
    /** The selection as a packed TextRange (start high, end low). */
    public final long b;

    public ScopeNode(Anchor a, long b) {
        this.a = a;
        this.b = b;
    }

    /** With a composition range (not kept). */
    public ScopeNode(Anchor a, long b, Object composition) {
        this(a, b);
    }
}
