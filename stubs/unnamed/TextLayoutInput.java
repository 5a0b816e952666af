// Stand-in for Compose foundation's TextPreparedSelection-like input of the key-command deletions (renamed into package unnamed).
package unnamed;

import java.text.BreakIterator;

public final class TextLayoutInput {
    public Source textLayout;
    /** Selection packed start << 32 | end; the low half is the cursor. */
    public long selection;

    private int cursor() {
        return (int) (selection & 0xFFFFFFFFL);
    }

    public Number getLeftOffset() {
        // This and getRightOffset move one UTF-16 unit, so they can split a surrogate pair or a
        // combining mark; Compose moves by a whole grapheme cluster.
        int c = cursor();
        return c > 0 ? Integer.valueOf(c - 1) : null;
    }

    public Number getRightOffset() {
        int c = cursor();
        return c < textLayout.text.length() ? Integer.valueOf(c + 1) : null;
    }

    public Number getLeftWordOffset() {
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(textLayout.text);
        int b = it.preceding(Math.min(cursor(), textLayout.text.length()));
        return b == BreakIterator.DONE ? null : Integer.valueOf(b);
    }

    public Number getRightWordOffset() {
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(textLayout.text);
        int b = it.following(Math.min(cursor(), textLayout.text.length()));
        return b == BreakIterator.DONE ? null : Integer.valueOf(b);
    }

    public static final class Source {
        public String text;
    }
}
