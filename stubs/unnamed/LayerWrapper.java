// Stand-in for Compose UI's LookaheadCapablePlaceable (renamed into package unnamed).
package unnamed;

public abstract class LayerWrapper extends MeasuredPlaceable {
    /** Kept for ModifiedLayoutNode. */
    public boolean isPlacingForAlignment;
}
