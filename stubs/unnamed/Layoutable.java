// Stand-in for Compose UI's MeasureResult (renamed into package unnamed).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What a measure returns: its width and height (the pair packs as width << 32 | height), its
 * alignment lines, and placeChildren() places the children.
 */
public interface Layoutable {
    Map getAlignmentLines();

    void placeChildren();

    Function2 getFont();

    int getHeight();

    Function1 getStart();

    Function1 getEnd();

    int getWidth();
}
