// Stand-in for Compose UI's graphicsLayer block (renamed into package unnamed).
package unnamed;

public interface LayerBlock {
}
