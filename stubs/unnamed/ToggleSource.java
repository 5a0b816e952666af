// Stand-in for Compose foundation's cursor blink animation state (renamed into package unnamed).
package unnamed;

public final class ToggleSource {
    public ToggleSource(boolean animate) {
    }
}
