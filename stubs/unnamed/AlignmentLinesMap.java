// Stand-in for Compose UI's alignment-line map (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;

public final class AlignmentLinesMap {
    public final ArrayList<AlignmentLine> keys = new ArrayList<>();
    public int[] values = new int[0];

    public int indexOf(AlignmentLine line) {
        return keys.indexOf(line);
    }
}
