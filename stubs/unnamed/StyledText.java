// Stand-in for Compose UI text's AnnotatedString (renamed into package unnamed).
package unnamed;

import java.util.List;

public final class StyledText {
    public String text;
    public List spanRanges;
}
