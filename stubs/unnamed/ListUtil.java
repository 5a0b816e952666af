// Stand-in for kotlin.collections' listOf helpers (CollectionsKt; renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    /** listOf(vararg): a read-only list of the elements, in order (one element when a single object is given). */
    public static List listOf(Object... elements) {
        if (elements.length == 0) {
            return Collections.emptyList();
        }
        // Copies the elements into a new list, while Kotlin's listOf wraps the given array as a
        // list view without copying.
        return Collections.unmodifiableList(new ArrayList(Arrays.asList(elements)));
    }
}
