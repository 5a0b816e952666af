// Stand-in for kotlin.sequences.SequencesKt (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

public final class SequenceUtil {
    private SequenceUtil() {
    }

    /** Sequence.toList: the elements in order (a read-only list). */
    public static List toList(Sequence sequence) {
        ArrayList<Object> list = new ArrayList<>();
        for (Iterator<Object> it = sequence.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return CollectionUtil.toList(list);
    }
}
