// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig (the config whose loader fetches the emoji font) (renamed into package unnamed).
package unnamed;

public class FontResult {
    /** The metadata loader (an EmojiCompatState that is also a FontRequestCallback). */
    public Object loader;
}
