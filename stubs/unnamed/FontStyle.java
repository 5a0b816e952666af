// Stand-in for Compose ui.text's FontStyle value class (renamed into package unnamed): 0 normal, 1 italic.
package unnamed;

public final class FontStyle {
    public int value;
}
