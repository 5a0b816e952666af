// Stand-in for Compose UI's GraphicsLayer parameter passed down the draw (renamed into package unnamed).
package unnamed;

/** Graphics layers are not modelled; draws pass null. */
public final class LayerParams {
}
