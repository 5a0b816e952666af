// Stand-in for an R8-merged holder of Compose top-level functions: SnapshotStateKt.mutableStateOf and Matrix.isIdentity (renamed into package unnamed).
package unnamed;

public final class ComposeStateFactory {
    private ComposeStateFactory() {
    }

    /** Sends a text classification's PendingIntent (MenuClickAction). */
    public static void sendPendingIntent(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
        }
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /** Compose's Matrix.isIdentity() for a 4x4 column-major float matrix. */
    public static boolean isIdentity(float[] m) {
        for (int i = 0; i < 16; i++) {
            if (m[i] != ((i % 5 == 0) ? 1f : 0f)) {
                return false;
            }
        }
        return true;
    }

    /** EmojiCompat's init callback: the emoji font could not be loaded (text keeps the system emoji). */
    public void onLoadFailed(Throwable error) {
        android.util.Log.w("EmojiCompat", "fonte de emoji: " + error);
    }
}
