// Stand-in for a Compose UI source modifier element (renamed into package unnamed).
package unnamed;

public final class SourceElement extends ModifierElement {
    public final SourceSpec source;

    public SourceElement(SourceSpec source) {
        this.source = source;
    }
}
