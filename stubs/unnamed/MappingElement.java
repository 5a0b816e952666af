// Stand-in for a Compose UI composed-mapping modifier element (renamed into package unnamed).
package unnamed;

public final class MappingElement extends ModifierElement {
    public MappingElement(ProviderRef mapping) {
    }
}
