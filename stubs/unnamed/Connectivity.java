// Stand-in for Compose foundation's legacy text-field state (focus part) (renamed into package unnamed).
package unnamed;

public class Connectivity {
    public boolean focused;

    /** Whether the field has focus. */
    public boolean isFocused() {
        return focused;
    }
}
