// Stand-in for a Compose UI source modifier element (renamed into package unnamed).
package unnamed;

public final class SourceElement extends ModifierElement {
    public SourceElement(SourceSpec source) {
    }
}
