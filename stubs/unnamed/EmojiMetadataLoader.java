// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoader (renamed into package unnamed).
package unnamed;

public interface EmojiMetadataLoader {
    void load(LoaderCallback callback);
}
