// Stand-in for Compose UI's LookaheadCapablePlaceable (renamed into package unnamed).
package unnamed;

public abstract class LayerWrapper extends MeasuredPlaceable {
    /** Compose's isPlacingForAlignment flag; kept for ModifiedLayoutNode. */
    public boolean hasPendingLayer;
}
