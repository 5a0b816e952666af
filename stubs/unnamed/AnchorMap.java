// Stand-in for Compose foundation's DraggableAnchors map (renamed into package unnamed).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Anchors of an anchored-draggable component: value -> offset. */
public final class AnchorMap {
    public final Map anchors;

    public AnchorMap(LinkedHashMap anchors) {
        this.anchors = anchors;
    }

    public Float positionOf(Object value) {
        return (Float) anchors.get(value);
    }

    public boolean hasAnchorFor(Object value) {
        return anchors.containsKey(value);
    }
}
