// Stand-in for Compose UI's MeasureResult (renamed into package unnamed).
package unnamed;

import java.util.Map;

/**
 * What a measure returns: getDepth() is the width, getCount() the height (the pair packs as
 * width << 32 | height), getAttributes() the alignment lines and invalidate() places the children.
 */
public interface Layoutable {
    Map getAttributes();

    void invalidate();

    Action getFont();

    int getCount();

    ExecContext getStart();

    ExecContext getEnd();

    int getDepth();
}
