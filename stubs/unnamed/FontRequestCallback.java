// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoader (renamed into package unnamed).
package unnamed;

public interface FontRequestCallback {
    void load(FontLoadListener listener);
}
