// Stand-in for Compose UI text's AnnotatedString (renamed into package unnamed).
package unnamed;

import java.util.List;

public final class StyledText {
    public final String text;
    public final List spanRanges;

    public StyledText(String text, List spanRanges) {
        this.text = text;
        this.spanRanges = spanRanges;
    }
}
