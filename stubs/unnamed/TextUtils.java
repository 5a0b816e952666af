// Stand-in for Compose foundation text helpers (grapheme breaker, next boundary, lazy item content host) (renamed into package unnamed).
package unnamed;

import java.text.BreakIterator;

public final class TextUtils {
    private static final TextBreaker BREAKER = new TextBreaker();

    private TextUtils() {
    }

    /** Compose UI's PointerId equality on the raw id. */
    public static boolean sameId(long a, long b) {
        return a == b;
    }

    /** Compose UI's PointerId.toString. */
    public static String formatId(long id) {
        return "PointerId(value=" + id + ")";
    }

    public static TextBreaker getBreaker() {
        return BREAKER;
    }

    /** The grapheme boundary after offset, or -1 at the end. */
    public static int nextBoundary(String text, int offset) {
        if (offset >= text.length()) {
            return -1;
        }
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int b = it.following(offset);
        return b == BreakIterator.DONE ? -1 : b;
    }

    /** Composes one lazy-layout item: the block for the item at key, with its content. */
    public static void hostContent(Object value, int key, ContentSlot block, ComposableBlock content, Composer composer, int changed) {
        composer.startReplaceGroup(key);
        block.render(value, key, content, composer);
        composer.end(false);
    }
}
