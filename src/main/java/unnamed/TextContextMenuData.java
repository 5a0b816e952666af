/*
 * Wraps a list of menu components. EMPTY is one shared instance over the empty list, and toString
 * puts each component on its own tab-indented line.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {

    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    public final String toString() {
        return ColorMath.concat("TextContextMenuData(components=", CollectionUtil.join(this.components, "\n\t", null, 56), ")");
    }
}
