// Stand-in for Compose foundation's cursor blink animation state (renamed into package unnamed).
package unnamed;

public final class ToggleSource {
    public final boolean animate;
    public boolean visible = true;

    public ToggleSource(boolean animate) {
        this.animate = animate;
    }
}
