// Stand-in for Compose ui.text's FontSynthesis value class (renamed into package unnamed).
package unnamed;

public final class FontSynthesis {
    public int value;
}
