// Stand-in for Compose UI's GraphicsLayerElement (renamed into package unnamed).
package unnamed;

public final class LayerElement extends ModifierElement {
    /**
     * Ignores block, so no layer properties are applied, unlike GraphicsLayerElement.
     */
    public LayerElement(LayerBlock block) {
    }
}
