// Stand-in for Compose UI's Brush/colour holder of the text cursor (renamed into package unnamed).
package unnamed;

public final class MediaInfo {
    /** The cursor colour; 16 = Color.Unspecified. */
    public long color;
}
