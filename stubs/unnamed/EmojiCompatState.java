// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader state (renamed into package unnamed).
package unnamed;

import java.util.concurrent.Executor;

public class EmojiCompatState {
    public final Object lock = new Object();
    public Executor executor;
    public android.content.Context context;
    /** The downloadable emoji font request (android.provider.FontRequest). */
    public android.provider.FontRequest request;
    /** Told of the load result; cleared by cleanUp. */
    public LoaderCallback callback;

    /** Asks the font provider for the emoji font; fails when the provider reports no usable font. */
    public FontInfo fetchFont() throws android.content.pm.PackageManager.NameNotFoundException {
        android.provider.FontsContract.FontFamilyResult result = android.provider.FontsContract.fetchFonts(context, null, request);
        if (result.getStatusCode() != android.provider.FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        android.provider.FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        android.provider.FontsContract.FontInfo font = fonts[0];
        return new FontInfo(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(), font.getResultCode());
    }

    /** Drops the callback and stops the loading executor. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
            // Any ExecutorService is shut down here, even one set from outside, while androidx
            // shuts down only the thread pool it made itself.
            if (executor instanceof java.util.concurrent.ExecutorService) {
                ((java.util.concurrent.ExecutorService) executor).shutdown();
            }
            executor = null;
        }
    }
}
