// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback used at init (renamed into package unnamed).
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes the load result on, then shuts the loading executor down. */
public final class FontLoadListener {
    public final ThreadPoolExecutor executor;

    public FontLoadListener(ComposeStateFactory target, ThreadPoolExecutor executor) {
        this.executor = executor;
    }
}
