// Stand-in for Compose foundation's Orientation (renamed into package unnamed).
package unnamed;

public enum Axis {
    Vertical, Horizontal
}
