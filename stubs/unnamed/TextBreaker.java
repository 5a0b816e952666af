// Stand-in for emoji2/ICU grapheme boundary finder (renamed into package unnamed).
package unnamed;

import java.text.BreakIterator;

public final class TextBreaker {
    /** The grapheme boundary before offset + 1, or -1. */
    public int previousBoundary(String text, int offset) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int b = it.preceding(Math.min(text.length(), offset + 1));
        return b == BreakIterator.DONE ? -1 : b;
    }
}
