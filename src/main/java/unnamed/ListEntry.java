/*
 * A list member that stores its index and the list it belongs to. Its start and end values and
 * anchors all begin as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListEntry implements ListMember {
    public final List items;
    public final int index;
    public Float startValue;
    public Float endValue;
    public Object startAnchor;
    public Object endAnchor;

    public ListEntry(int index, ArrayList items) {
        this.index = index;
        this.items = items;
        this.startValue = null;
        this.endValue = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean containsSelf() {
        // List.contains compares with equals, and ListEntry does not override it, so this checks
        // whether this exact instance is in the list.
        return this.items.contains(this);
    }
}
