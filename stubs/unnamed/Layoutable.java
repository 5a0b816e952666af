// Stand-in for Compose UI's MeasureResult (renamed into package unnamed).
package unnamed;

import java.util.Map;

/**
 * What a measure returns: its width and height (the pair packs as width << 32 | height), its
 * alignment lines, and placeChildren() places the children.
 */
public interface Layoutable {
    Map getAlignmentLines();

    void placeChildren();

    Action getFont();

    int getHeight();

    ExecContext getStart();

    ExecContext getEnd();

    int getWidth();
}
